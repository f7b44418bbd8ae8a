package com.renrinor.notibyte.v2.simProvidersApis.brilerix.model

import kotlinx.serialization.Serializable

/**
 * Any language may be absent, so callers must handle all three being null.
 */
@Serializable
data class MultiLanguagesTextCodes(
    val ar: String? = null,
    val fr: String? = null,
    val en: String? = null,
)
