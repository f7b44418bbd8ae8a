package com.renrinor.notibyte.v2.appUpdates.model

import com.renrinor.notibyte.v2.util.dto.requireSeen
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * updates has no default and must be present, though an empty list decodes.
 */
@Serializable
data class AppUpdateInfo(
    val updates: List<AppUpdate>,
) {
    /** Built by app.appupdates.AppUpdateInfoSerializer with its seen mask; "updates" is required. */
    constructor(seen1: Int, updateList: List<AppUpdate>?) : this(
        updates = requireSeen(seen1, 0x1, serializer().descriptor).let { updateList!! }
    )

    /** The name app.appupdates.AppUpdateInfoSerializer reads the list by. */
    val updateList: List<AppUpdate> get() = updates

    companion object {
        /** The element serializers app.appupdates.AppUpdateInfoSerializer reads by index (0: "updates"). */
        @JvmField
        val childSerializers: Array<KSerializer<*>> = arrayOf(ListSerializer(AppUpdate.serializer()))
    }
}
