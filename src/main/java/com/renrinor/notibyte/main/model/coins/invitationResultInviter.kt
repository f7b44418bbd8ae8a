/*
 * The inviter's coin count and invite total; either may be null.
 */
package com.renrinor.notibyte.main.model.coins

import kotlinx.serialization.Serializable

@Serializable
data class invitationResultInviter(
    val coins: Int?,
    val invites: Int?,
)
