package com.renrinor.notibyte.v2.simProvidersApis.brilerix.model

import kotlinx.serialization.Serializable
import brilerix.serializers.BrilerixUserDataSerializer

/**
 * A missing "data" key leaves data null rather than failing the decode.
 */
@Serializable(with = BrilerixUserDataSerializer::class)
data class BrilerixUserData(
    val data: BrilerixUserDataElement? = null
) {
    /** Built by BrilerixUserDataSerializer with its seen mask; "data" is optional (null when absent). */
    constructor(seen1: Int, data: BrilerixUserDataElement?) : this(data = data)
}
