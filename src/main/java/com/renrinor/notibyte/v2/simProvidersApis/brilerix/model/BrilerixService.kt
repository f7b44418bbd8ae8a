package com.renrinor.notibyte.v2.simProvidersApis.brilerix.model

import kotlinx.serialization.Serializable
import brilerix.serializers.BrilerixServiceSerializer

/**
 * All fields are optional, so a service with no keys decodes with every field null.
 */
@Serializable(with = BrilerixServiceSerializer::class)
data class BrilerixService(
    val id: String? = null,
    val type: String? = null,
    val attributes: BrilerixServiceAttributes? = null
) {
    /** Built by BrilerixServiceSerializer with its seen mask; every element is optional (null when absent). */
    constructor(seen1: Int, id: String?, type: String?, attributes: BrilerixServiceAttributes?) : this(
        id = id,
        type = type,
        attributes = attributes
    )
}
