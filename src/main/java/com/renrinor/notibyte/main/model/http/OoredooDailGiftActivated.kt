/*
 * Holds a decoded payload with two required strings, giftName and playedTime, and an optional
 * validityHour. OoredooDailGiftActivatedSerializer builds it through the secondary constructor,
 * passing a seen mask.
 */
package com.renrinor.notibyte.main.model.http

import kotlinx.serialization.Serializable
import headers.OoredooDailGiftActivatedSerializer
import com.renrinor.notibyte.v2.util.dto.requireSeen

/**
 * The mask 0x3 sets bits 0 and 1, one for each required element. requireSeen runs inside let
 * before giftName!! is evaluated, so the mask is checked before any value is unwrapped. A null
 * that still reaches a !! throws NullPointerException.
 */
@Serializable(with = OoredooDailGiftActivatedSerializer::class)
data class OoredooDailGiftActivated(
    val giftName: String,
    val playedTime: String,
    val validityHour: Int? = null
) {
    /** Built by OoredooDailGiftActivatedSerializer with its seen mask; giftName and playedTime are required. */
    constructor(seen1: Int, giftName: String?, playedTime: String?, validityHour: Int?) : this(
        giftName = requireSeen(seen1, 0x3, OoredooDailGiftActivatedSerializer.descriptor).let { giftName!! },
        playedTime = playedTime!!,
        validityHour = validityHour
    )
}
