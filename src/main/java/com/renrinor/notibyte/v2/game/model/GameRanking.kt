/*
 * A name and a point total, serialized by the plugin-generated serializer.
 */
package com.renrinor.notibyte.v2.game.model

import kotlinx.serialization.Serializable

@Serializable
data class GameRanking(
    val name: String,
    val totalPoints: Int
)
