package com.renrinor.notibyte.v2.util.dto

import kotlinx.serialization.Serializable

@Serializable
data class NumbersBackUp(
    val version: Int,
    val data: String
) {
    /**
     * Fixes version at 1. Decoded input still has to carry version explicitly.
     */
    constructor(data: String) : this(1, data)
}
