/*
 * Serializable invitation reply pairing a message with its inviter and invitee result.
 */
package com.renrinor.notibyte.main.model.coins

import kotlinx.serialization.Serializable

@Serializable
data class invitationResponse(
    val message: String,
    val result: invitationResult
)
