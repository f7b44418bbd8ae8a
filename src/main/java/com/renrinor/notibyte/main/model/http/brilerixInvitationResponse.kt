/*
 * Holds a decoded response that nests a headers object and a body object, next to a status code
 * string and its numeric value. BrilerixInvitationResponseSerializer builds it through the
 * secondary constructor, which checks the seen mask before unwrapping the values.
 */
package com.renrinor.notibyte.main.model.http

import kotlinx.serialization.Serializable
import headers.BrilerixInvitationResponseSerializer
import com.renrinor.notibyte.v2.util.dto.requireSeen

/**
 * The mask 0xF sets bits 0 through 3, one for each element. statusCodeValue is a primitive Int and
 * is passed as it is, while the three reference values each go through !!.
 */
@Serializable(with = BrilerixInvitationResponseSerializer::class)
data class brilerixInvitationResponse(
    val headers: brilerixInvitationResponseHeaders,
    val body: brilerixInvitationResponseBody,
    val statusCode: String,
    val statusCodeValue: Int
) {
    /** Built by BrilerixInvitationResponseSerializer with its seen mask; all four elements are required. */
    constructor(
        seen1: Int,
        headers: brilerixInvitationResponseHeaders?,
        body: brilerixInvitationResponseBody?,
        statusCode: String?,
        statusCodeValue: Int,
    ) : this(
        headers = requireSeen(seen1, 0xF, BrilerixInvitationResponseSerializer.descriptor).let { headers!! },
        body = body!!,
        statusCode = statusCode!!,
        statusCodeValue = statusCodeValue
    )
}
