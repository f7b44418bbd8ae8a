package com.renrinor.notibyte.v2.simProvidersApis.brilerix.model

import kotlinx.serialization.Serializable

/**
 * id, type and attributes may each be null, so check them before use.
 */
@Serializable
data class BrilerixUserDataElement(
    val id: String? = null,
    val type: String? = null,
    val attributes: BrilerixUserDataElementAttributes? = null
)
