package com.renrinor.notibyte.v2.util.dto

import kotlinx.serialization.Serializable
import util.serializers.NumbersBackUpSerializer

@Serializable(with = NumbersBackUpSerializer::class)
data class NumbersBackUp(
    val version: Int,
    val data: String
) {
    /**
     * Fixes version at 1. Decoded input still has to carry version explicitly.
     */
    constructor(data: String) : this(1, data)

    /** Built by NumbersBackUpSerializer with its seen mask (bit 0: "version", bit 1: "data"; both required). */
    constructor(seen1: Int, version: Int, data: String?) : this(
        version = requireSeen(seen1, 0x3, NumbersBackUpSerializer.descriptor).let { version },
        data = data!!
    )
}
