/*
 * Models one achievement record that ties user, achievement and cycle ids to a progress count and
 * a status, handled by GameAchievementSerializer.
 */
package com.renrinor.notibyte.v2.game.model

import kotlinx.serialization.Serializable
import app.game.serializers.GameAchievementSerializer
import com.renrinor.notibyte.v2.util.dto.requireSeen

/**
 * 0x1FF is nine set bits, one per element. Unlike the DTO constructors, this one takes status as
 * non-null String and uses no !!, so only completedAt, createdAt and updatedAt may be null.
 * requireSeen is the only check before the arguments go to the primary constructor.
 */
@Serializable(with = GameAchievementSerializer::class)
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
) {
    /** Built by GameAchievementSerializer with its seen mask; all nine elements are required. */
    constructor(
        seen1: Int,
        id: Int,
        userId: Int,
        achievementId: Int,
        cycleId: Int,
        completedAt: String?,
        progress: Int,
        status: String,
        createdAt: String?,
        updatedAt: String?,
    ) : this(
        id = requireSeen(seen1, 0x1FF, GameAchievementSerializer.descriptor).let { id },
        userId = userId,
        achievementId = achievementId,
        cycleId = cycleId,
        completedAt = completedAt,
        progress = progress,
        status = status,
        createdAt = createdAt,
        updatedAt = updatedAt,
    )
}
