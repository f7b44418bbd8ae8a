/*
 * Carries a name, email and password as one value, serialized by RegisterRequestBodySerializer.
 */
package com.renrinor.notibyte.v2.game.data.dto.register

import kotlinx.serialization.Serializable
import app.serialization.register.RegisterRequestBodySerializer
import com.renrinor.notibyte.v2.util.dto.requireSeen

/**
 * 0x7 sets three bits, one per element. requireSeen is evaluated inside the first argument, so it
 * runs before the !! on name, email and password, and any remaining null throws
 * NullPointerException.
 */
@Serializable(with = RegisterRequestBodySerializer::class)
data class RegisterRequestBody(
    val name: String,
    val email: String,
    val password: String,
) {
    /** Built by RegisterRequestBodySerializer with its seen mask; all three elements are required. */
    constructor(seen1: Int, name: String?, email: String?, password: String?) : this(
        name = requireSeen(seen1, 0x7, RegisterRequestBodySerializer.descriptor).let { name!! },
        email = email!!,
        password = password!!
    )
}
