package com.renrinor.notibyte.v2.simProvidersApis.brilerix.model

import kotlinx.serialization.Serializable

/**
 * Holds only the code; a missing code decodes as null.
 */
@Serializable
data class BrilerixServiceAttributesInformations(
    val code: String? = null
)
