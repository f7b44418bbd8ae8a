/*
 * Holds a message and an access token decoded through RegisterResponseSerializer.
 */
package com.renrinor.notibyte.v2.game.data.dto.register

import kotlinx.serialization.Serializable
import app.serialization.register.RegisterResponseSerializer
import com.renrinor.notibyte.v2.util.dto.requireSeen

/**
 * Mask 0x3 covers both elements. requireSeen runs first, then message!! and accessToken!!, so a
 * null token throws instead of being stored.
 */
@Serializable(with = RegisterResponseSerializer::class)
data class RegisterResponse(
    val message: String,
    val accessToken: String,
) {
    /** Built by RegisterResponseSerializer with its seen mask; both elements are required. */
    constructor(seen1: Int, message: String?, accessToken: String?) : this(
        message = requireSeen(seen1, 0x3, RegisterResponseSerializer.descriptor).let { message!! },
        accessToken = accessToken!!
    )
}
