/*
 * Wraps a single, non-null message string as a serializable response body.
 */
package com.renrinor.notibyte.v2.util.dto

import kotlinx.serialization.Serializable
import util.serializers.GeneralMessageResponseSerializer

/**
 * The secondary constructor passes seen1 and mask 0x1 to requireSeen first; if that returns, a
 * null message throws a NullPointerException at message!!.
 */
@Serializable(with = GeneralMessageResponseSerializer::class)
data class GeneralMessageResponse(
    val message: String
) {
    /** Built by GeneralMessageResponseSerializer with its seen mask (bit 0: "message"). */
    constructor(seen1: Int, message: String?) : this(
        message = requireSeen(seen1, 0x1, GeneralMessageResponseSerializer.descriptor).let { message!! }
    )
}
