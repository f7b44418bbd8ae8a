package com.renrinor.notibyte.v2.game.data.dto.register

import kotlinx.serialization.Serializable

/**
 * Decoding fails unless both message and accessToken are present and non-null.
 */
@Serializable
data class RegisterResponse(
    val message: String,
    val accessToken: String,
)
