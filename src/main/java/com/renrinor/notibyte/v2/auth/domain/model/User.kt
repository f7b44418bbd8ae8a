package com.renrinor.notibyte.v2.auth.domain.model

import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Represents a user's information and data within the application.
 * This is a data class that holds various details about the user,
 * such as their name, contact information, and application-specific status.
 */
@Serializable
data class User(
    val id: Int = 0,
    val username: String = "username",
    val userNumber: String = "0777777777",
    val accessToken: String,
    val refreshToken: String,
    val balance: String = "00 DA",
    val connectionType: String = "connectionType",
    val activationTime: String = "unknown",
    val status: String = "Active",
    val officialFirstName: String = "unknown",
    val officialLastName: String = "unknown",
    val ratePlane: String = "unknown",
    val pukCode: String = "unknown",
    @Contextual val lastTimeActivated: Date? = null,
    val tokenUpdateTime: Long,
    val expireIn: Int,
    val photoProfile: String? = null,
    val order: Int? = null,
)
