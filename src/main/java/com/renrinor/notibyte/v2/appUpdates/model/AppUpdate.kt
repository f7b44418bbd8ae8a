package com.renrinor.notibyte.v2.appUpdates.model

import com.renrinor.notibyte.v2.util.dto.requireSeen
import kotlinx.serialization.Serializable

/**
 * One entry of the remote config "updates" list: a published build (versionCode) and how
 * strongly an update to it is asked for (priority; 5 forces the update in UpdateCheckJob).
 * Wire keys "versionCode" and "priority", both required (app.appupdates.AppUpdateSerializer
 * reads the same keys).
 */
@Serializable
data class AppUpdate(
    val versionCode: Int,
    val priority: Int,
) {
    /** Built by app.appupdates.AppUpdateSerializer with its seen mask; both elements are required. */
    constructor(seen1: Int, versionCode: Int, priority: Int) : this(
        versionCode = requireSeen(seen1, 0x3, serializer().descriptor).let { versionCode },
        priority = priority,
    )
}
