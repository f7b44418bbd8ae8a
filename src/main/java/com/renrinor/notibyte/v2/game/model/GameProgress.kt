/*
 * Records a user's standing in one cycle: points, ads watched, and an optional ranking and winner
 * flag. It is serialized via GameProgressSerializer.
 */
package com.renrinor.notibyte.v2.game.model

import kotlinx.serialization.Serializable
import app.game.serializers.GameProgressSerializer
import com.renrinor.notibyte.v2.util.dto.requireSeen

/**
 * requireSeen receives 0x1FF, nine bits for nine elements. ranking and isWinner are nullable, so
 * an entry without a rank or result can still be built. All arguments pass through without null
 * assertions.
 */
@Serializable(with = GameProgressSerializer::class)
data class GameProgress(
    val id: Int,
    val userId: Int,
    val cycleId: Int,
    val totalPoints: Int,
    val adsWatched: Int,
    val ranking: Int?,
    val isWinner: Boolean?,
    val createdAt: String?,
    val updatedAt: String?
) {
    /** Built by GameProgressSerializer with its seen mask; all nine elements are required. */
    constructor(
        seen1: Int,
        id: Int,
        userId: Int,
        cycleId: Int,
        totalPoints: Int,
        adsWatched: Int,
        ranking: Int?,
        isWinner: Boolean?,
        createdAt: String?,
        updatedAt: String?,
    ) : this(
        id = requireSeen(seen1, 0x1FF, GameProgressSerializer.descriptor).let { id },
        userId = userId,
        cycleId = cycleId,
        totalPoints = totalPoints,
        adsWatched = adsWatched,
        ranking = ranking,
        isWinner = isWinner,
        createdAt = createdAt,
        updatedAt = updatedAt,
    )
}
