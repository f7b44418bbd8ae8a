package com.renrinor.notibyte.v2.game.model

import kotlinx.serialization.Serializable

/**
 * Unlike GameAchievement, createdAt and updatedAt here are non-null and must be present.
 */
@Serializable
data class GameAchievementInfo(
    val id: Int,
    val name: String,
    val description: String,
    val pointsReward: Int,
    val frequency: String,
    val requiredProgress: Int,
    val isActive: Boolean,
    val createdAt: String,
    val updatedAt: String,
)
