package com.renrinor.notibyte.v2.game.data.dto.register

import kotlinx.serialization.Serializable

/**
 * No property has a default, so encoding always writes all three fields.
 */
@Serializable
data class RegisterRequestBody(
    val name: String,
    val email: String,
    val password: String,
)
