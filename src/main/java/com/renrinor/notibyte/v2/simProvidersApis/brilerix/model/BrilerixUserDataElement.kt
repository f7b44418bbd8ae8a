package com.renrinor.notibyte.v2.simProvidersApis.brilerix.model

import kotlinx.serialization.Serializable
import brilerix.serializers.BrilerixUserDataElementSerializer

/**
 * id, type and attributes may each be null, so check them before use.
 */
@Serializable(with = BrilerixUserDataElementSerializer::class)
data class BrilerixUserDataElement(
    val id: String? = null,
    val type: String? = null,
    val attributes: BrilerixUserDataElementAttributes? = null
) {
    /** Built by BrilerixUserDataElementSerializer with its seen mask; every element is optional (null when absent). */
    constructor(seen1: Int, id: String?, type: String?, attributes: BrilerixUserDataElementAttributes?) : this(
        id = id,
        type = type,
        attributes = attributes
    )
}
