/*
 * Describes one game cycle's title, dates, prize, points per ad, status and user count.
 */
package com.renrinor.notibyte.v2.game.model

import kotlinx.serialization.Serializable

@Serializable
data class GameState(
    val id: Int,
    val title: String,
    val description: String,
    val startDate: String,
    val endDate: String,
    val prizeDescription: String,
    val prizeAmount: Int,
    val pointsPerAds: Int,
    val status: String,
    val createdAt: String?,
    val updatedAt: String?,
    val userCount: Int,
)
