package com.renrinor.notibyte.v2.game.model

import kotlinx.serialization.Serializable

/**
 * ranking and isWinner accept null; every Int field must carry a value.
 */
@Serializable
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
)
