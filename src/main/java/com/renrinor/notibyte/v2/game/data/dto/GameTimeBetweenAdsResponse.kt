package com.renrinor.notibyte.v2.game.data.dto

import dorbelix.GameTimeBetweenAdsResponseSerializer
import kotlinx.serialization.Serializable

/**
 * The game API's answer to "how long between two rewarded ads": the wait in minutes
 * (GameApiClient decodes it; wire key "minute", required).
 */
@Serializable(with = GameTimeBetweenAdsResponseSerializer::class)
data class GameTimeBetweenAdsResponse(
    val minute: Int
)
