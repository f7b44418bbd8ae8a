/*
 * Describes an achievement definition: its text, points reward, frequency, required progress and
 * active flag. It is handled by GameAchievementInfoSerializer.
 */
package com.renrinor.notibyte.v2.game.model

import kotlinx.serialization.Serializable
import app.game.serializers.GameAchievementInfoSerializer
import com.renrinor.notibyte.v2.util.dto.requireSeen

/**
 * Every field here is non-null, createdAt and updatedAt included, and the secondary constructor
 * takes the same non-null types. requireSeen with mask 0x1FF (nine bits for nine elements) is
 * therefore its only check before it forwards each argument unchanged.
 */
@Serializable(with = GameAchievementInfoSerializer::class)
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
) {
    /** Built by GameAchievementInfoSerializer with its seen mask; all nine elements are required. */
    constructor(
        seen1: Int,
        id: Int,
        name: String,
        description: String,
        pointsReward: Int,
        frequency: String,
        requiredProgress: Int,
        isActive: Boolean,
        createdAt: String,
        updatedAt: String,
    ) : this(
        id = requireSeen(seen1, 0x1FF, GameAchievementInfoSerializer.descriptor).let { id },
        name = name,
        description = description,
        pointsReward = pointsReward,
        frequency = frequency,
        requiredProgress = requiredProgress,
        isActive = isActive,
        createdAt = createdAt,
        updatedAt = updatedAt,
    )
}
