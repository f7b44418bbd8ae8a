package com.renrinor.notibyte.v2.simProvidersApis.brilerix.model

import kotlinx.serialization.Serializable
import brilerix.serializers.BrilerixServiceAttributesInformationsSerializer

/**
 * Holds only the code; a missing code decodes as null.
 */
@Serializable(with = BrilerixServiceAttributesInformationsSerializer::class)
data class BrilerixServiceAttributesInformations(
    val code: String? = null
) {
    /** Built by BrilerixServiceAttributesInformationsSerializer with its seen mask; "code" is optional. */
    constructor(seen1: Int, code: String?) : this(code = code)
}
