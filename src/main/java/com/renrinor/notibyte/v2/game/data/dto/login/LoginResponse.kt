package com.renrinor.notibyte.v2.game.data.dto.login

import kotlinx.serialization.Serializable

/**
 * Decoding fails if rememberToken or any other non-null field is absent.
 */
@Serializable
data class LoginResponse(
    val id: Int,
    val name: String,
    val email: String,
    val emailVerifiedAt: String?,
    val rememberToken: String,
    val lastLoginAt: String?,
    val createdAt: String?,
    val updatedAt: String?
)
