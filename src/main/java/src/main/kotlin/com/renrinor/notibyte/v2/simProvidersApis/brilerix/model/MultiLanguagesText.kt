package com.renrinor.notibyte.v2.simProvidersApis.brilerix.model

import kotlinx.serialization.Serializable
import brilerix.serializers.MultiLanguagesTextSerializer

/**
 * A missing text object decodes to null instead of failing.
 */
@Serializable(with = MultiLanguagesTextSerializer::class)
data class MultiLanguagesText(
    val text: MultiLanguagesTextCodes? = null
) {
    /** Built by MultiLanguagesTextSerializer with its seen mask; "text" is optional (null when absent). */
    constructor(seen1: Int, text: MultiLanguagesTextCodes?) : this(text = text)
}
