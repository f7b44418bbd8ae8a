package com.renrinor.notibyte.v2.game.model

import kotlinx.serialization.Serializable

/**
 * Only completedAt and the timestamps accept null; status is an unchecked string.
 */
@Serializable
data class GameAchievement(
    val id: Int,
    val userId: Int,
    val achievementId: Int,
    val cycleId: Int,
    val completedAt: String?,
    val progress: Int,
    val status: String,
    val createdAt: String?,
    val updatedAt: String?
)
