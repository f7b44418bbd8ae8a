package com.renrinor.notibyte.main.model.http

import kotlinx.serialization.Serializable
import headers.OoredooDailyGiftInfoResponseSerializer

/**
 * Every field is optional, so an empty object decodes to all nulls.
 */
@Serializable(with = OoredooDailyGiftInfoResponseSerializer::class)
data class OoredooDailyGiftInfoResponse(
    val lastPlayedTime: String? = null,
    val played: Boolean? = null,
    val gameUIEnable: Boolean? = null
) {
    /**
     * Built by OoredooDailyGiftInfoResponseSerializer with its seen mask, the values in the order
     * that serializer passes them; every element is optional (null when absent).
     */
    constructor(seen1: Int, played: Boolean?, gameUIEnable: Boolean?, lastPlayedTime: String?) : this(
        lastPlayedTime = lastPlayedTime,
        played = played,
        gameUIEnable = gameUIEnable
    )
}
