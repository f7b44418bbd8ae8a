/*
 * Models a login reply of eight fields, decoded through LoginResponseSerializer. Its secondary
 * constructor asserts the non-null strings and keeps the four String? fields nullable.
 */
package com.renrinor.notibyte.v2.game.data.dto.login

import kotlinx.serialization.Serializable
import login.serializers.LoginResponseSerializer
import com.renrinor.notibyte.v2.util.dto.requireSeen

/**
 * 0xFF is eight set bits, one per element. name, email and rememberToken go through !!, so an
 * explicit null in any of them throws NullPointerException after requireSeen. emailVerifiedAt,
 * lastLoginAt, createdAt and updatedAt pass through unchanged.
 */
@Serializable(with = LoginResponseSerializer::class)
data class LoginResponse(
    val id: Int,
    val name: String,
    val email: String,
    val emailVerifiedAt: String?,
    val rememberToken: String,
    val lastLoginAt: String?,
    val createdAt: String?,
    val updatedAt: String?
) {
    /** Built by LoginResponseSerializer with its seen mask; all eight elements are required (four may be null). */
    constructor(
        seen1: Int,
        id: Int,
        name: String?,
        email: String?,
        emailVerifiedAt: String?,
        rememberToken: String?,
        lastLoginAt: String?,
        createdAt: String?,
        updatedAt: String?,
    ) : this(
        id = requireSeen(seen1, 0xFF, LoginResponseSerializer.descriptor).let { id },
        name = name!!,
        email = email!!,
        emailVerifiedAt = emailVerifiedAt,
        rememberToken = rememberToken!!,
        lastLoginAt = lastLoginAt,
        createdAt = createdAt,
        updatedAt = updatedAt,
    )
}
