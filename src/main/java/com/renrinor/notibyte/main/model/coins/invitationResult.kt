/*
 * Groups the inviter's and invitee's updated figures inside an invitation response.
 */
package com.renrinor.notibyte.main.model.coins

import kotlinx.serialization.Serializable

@Serializable
data class invitationResult(
    val inviter: invitationResultInviter,
    val invitee: invitationResultInvitee,
)
