/*
 * The invitee's coin count and who invited them; either may be null.
 */
package com.renrinor.notibyte.main.model.coins

import kotlinx.serialization.Serializable

@Serializable
data class invitationResultInvitee(
    val coins: Int?,
    val invitedby: String?,
)
