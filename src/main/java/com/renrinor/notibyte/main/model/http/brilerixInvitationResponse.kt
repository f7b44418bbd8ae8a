package com.renrinor.notibyte.main.model.http

import kotlinx.serialization.Serializable

/**
 * Every field is required; a missing headers, body or status fails decoding.
 */
@Serializable
data class brilerixInvitationResponse(
    val headers: brilerixInvitationResponseHeaders,
    val body: brilerixInvitationResponseBody,
    val statusCode: String,
    val statusCodeValue: Int
)
