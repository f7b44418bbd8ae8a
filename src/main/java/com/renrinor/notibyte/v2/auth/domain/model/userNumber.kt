package com.renrinor.notibyte.v2.auth.domain.model

import kotlinx.serialization.Serializable

/**
 * Represents a user number entity.
 */
@Serializable
data class userNumber(
    val number: String,
    val name: String,
    val token: String,
    val refreshToken: String,
    val lastActivate: String?,
)
