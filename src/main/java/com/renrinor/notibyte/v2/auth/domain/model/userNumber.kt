package com.renrinor.notibyte.v2.auth.domain.model

import kotlinx.serialization.Serializable
import app.auth.serialization2.UserNumberSerializer
import com.renrinor.notibyte.v2.util.dto.requireSeen

/**
 * Represents a user number entity.
 */
@Serializable(with = UserNumberSerializer::class)
data class userNumber(
    val number: String,
    val name: String,
    val token: String,
    val refreshToken: String,
    val lastActivate: String?,
) {
    /** Built by UserNumberSerializer with its seen mask; all five elements are required (lastActivate may be null). */
    constructor(seen1: Int, number: String?, name: String?, token: String?, refreshToken: String?, lastActivate: String?) : this(
        number = requireSeen(seen1, 0x1F, UserNumberSerializer.descriptor).let { number!! },
        name = name!!,
        token = token!!,
        refreshToken = refreshToken!!,
        lastActivate = lastActivate
    )
}
