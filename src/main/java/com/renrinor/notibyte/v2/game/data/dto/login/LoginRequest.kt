/*
 * Carries an email and password as one value, serialized through LoginRequestSerializer.
 */
package com.renrinor.notibyte.v2.game.data.dto.login

import kotlinx.serialization.Serializable
import login.serializers.LoginRequestSerializer
import com.renrinor.notibyte.v2.util.dto.requireSeen

/**
 * The mask 0x3 sets one bit per element. requireSeen is evaluated inside the first argument, so it
 * runs before either !!; a null that gets past it throws NullPointerException.
 */
@Serializable(with = LoginRequestSerializer::class)
data class LoginRequest(
    val email: String,
    val password: String
) {
    /** Built by LoginRequestSerializer with its seen mask; both elements are required. */
    constructor(seen1: Int, email: String?, password: String?) : this(
        email = requireSeen(seen1, 0x3, LoginRequestSerializer.descriptor).let { email!! },
        password = password!!
    )
}
