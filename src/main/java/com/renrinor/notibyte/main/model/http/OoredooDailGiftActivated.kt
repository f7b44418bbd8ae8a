package com.renrinor.notibyte.main.model.http

import kotlinx.serialization.Serializable

/**
 * Decoding fails without giftName or playedTime; a missing validityHour becomes null.
 */
@Serializable
data class OoredooDailGiftActivated(
    val giftName: String,
    val playedTime: String,
    val validityHour: Int? = null
)
