package com.renrinor.notibyte.v2.game.data.dto.login

import kotlinx.serialization.Serializable

/**
 * Both fields are required, and encoding uses the property names as keys.
 */
@Serializable
data class LoginRequest(
    val email: String,
    val password: String
)
