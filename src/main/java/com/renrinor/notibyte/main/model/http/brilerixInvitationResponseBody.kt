package com.renrinor.notibyte.main.model.http

import kotlinx.serialization.Serializable

/**
 * Both fields are required, so decoding fails if either is absent.
 */
@Serializable
data class brilerixInvitationResponseBody(
    val code: Int,
    val message: String
)
