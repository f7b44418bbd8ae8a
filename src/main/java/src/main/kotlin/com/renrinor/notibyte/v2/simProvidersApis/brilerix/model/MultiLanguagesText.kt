package com.renrinor.notibyte.v2.simProvidersApis.brilerix.model

import kotlinx.serialization.Serializable

/**
 * A missing text object decodes to null instead of failing.
 */
@Serializable
data class MultiLanguagesText(
    val text: MultiLanguagesTextCodes? = null
)
