/*
 * Holds a body made of a required integer code and a string message, built by
 * BrilerixInvitationResponseBodySerializer through its secondary constructor.
 */
package com.renrinor.notibyte.main.model.http

import kotlinx.serialization.Serializable
import headers.BrilerixInvitationResponseBodySerializer
import com.renrinor.notibyte.v2.util.dto.requireSeen

/**
 * The mask 0x3 sets bits 0 and 1, for code and message. code is a primitive that let passes
 * through unchanged, so only message needs !!.
 */
@Serializable(with = BrilerixInvitationResponseBodySerializer::class)
data class brilerixInvitationResponseBody(
    val code: Int,
    val message: String
) {
    /** Built by BrilerixInvitationResponseBodySerializer with its seen mask; both elements are required. */
    constructor(seen1: Int, code: Int, message: String?) : this(
        code = requireSeen(seen1, 0x3, BrilerixInvitationResponseBodySerializer.descriptor).let { code },
        message = message!!
    )
}
