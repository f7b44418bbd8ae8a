package com.renrinor.notibyte.v2.auth.domain.model

import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import app.auth.serialization2.UserSerializer
import com.renrinor.notibyte.v2.util.dto.requireSeen
import com.renrinor.notibyte.v2.util.dto.seenOr

/**
 * Represents a user's information and data within the application.
 * This is a data class that holds various details about the user,
 * such as their name, contact information, and application-specific status.
 */
@Serializable(with = UserSerializer::class)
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
) {
    /**
     * Built by UserSerializer with its seen mask. accessToken, refreshToken, tokenUpdateTime and
     * expireIn are required; any other element that was not read keeps its default.
     */
    constructor(
        seen1: Int,
        id: Int,
        username: String?,
        userNumber: String?,
        accessToken: String?,
        refreshToken: String?,
        balance: String?,
        connectionType: String?,
        activationTime: String?,
        status: String?,
        officialFirstName: String?,
        officialLastName: String?,
        ratePlane: String?,
        pukCode: String?,
        lastTimeActivated: Date?,
        tokenUpdateTime: Long,
        expireIn: Int,
        photoProfile: String?,
        order: Int?,
    ) : this(
        id = requireSeen(seen1, 0xC018, UserSerializer.descriptor).let { seenOr(seen1, 0x1, id, 0) },
        username = username ?: "username",
        userNumber = userNumber ?: "0777777777",
        accessToken = accessToken!!,
        refreshToken = refreshToken!!,
        balance = balance ?: "00 DA",
        connectionType = connectionType ?: "connectionType",
        activationTime = activationTime ?: "unknown",
        status = status ?: "Active",
        officialFirstName = officialFirstName ?: "unknown",
        officialLastName = officialLastName ?: "unknown",
        ratePlane = ratePlane ?: "unknown",
        pukCode = pukCode ?: "unknown",
        lastTimeActivated = lastTimeActivated,
        tokenUpdateTime = tokenUpdateTime,
        expireIn = expireIn,
        photoProfile = photoProfile,
        order = order,
    )
}
