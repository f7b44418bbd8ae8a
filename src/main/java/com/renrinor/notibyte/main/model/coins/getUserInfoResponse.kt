/*
 * Serializable record of a user's coin account; every field is nullable, so each may arrive as
 * JSON null.
 */
package com.renrinor.notibyte.main.model.coins

import kotlinx.serialization.Serializable

@Serializable
data class getUserInfoResponse(
    val uid: String?,
    val coins: Int?,
    val coinsrate: Int?,
    val lastcoin: Long?,
    val contact: String?,
    val joined: Long?,
    val limitrate: Int?,
    val invitecode: String?,
    val invitedby: String?,
    val invites: Int?
)
