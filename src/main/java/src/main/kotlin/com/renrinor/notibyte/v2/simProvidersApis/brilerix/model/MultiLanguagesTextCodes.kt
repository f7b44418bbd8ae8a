package com.renrinor.notibyte.v2.simProvidersApis.brilerix.model

import kotlinx.serialization.Serializable
import brilerix.serializers.MultiLanguagesTextCodesSerializer

/**
 * Any language may be absent, so callers must handle all three being null.
 */
@Serializable(with = MultiLanguagesTextCodesSerializer::class)
data class MultiLanguagesTextCodes(
    val ar: String? = null,
    val fr: String? = null,
    val en: String? = null,
) {
    /** Built by MultiLanguagesTextCodesSerializer with its seen mask; every language is optional (null when absent). */
    constructor(seen1: Int, ar: String?, fr: String?, en: String?) : this(ar = ar, fr = fr, en = en)
}
