package com.renrinor.notibyte.v2.simProvidersApis.brilerix.model

import kotlinx.serialization.Serializable

/**
 * All fields are optional, so a service with no keys decodes with every field null.
 */
@Serializable
data class BrilerixService(
    val id: String? = null,
    val type: String? = null,
    val attributes: BrilerixServiceAttributes? = null
)
