package com.renrinor.notibyte.v2.simProvidersApis.brilerix.model

import kotlinx.serialization.Serializable

/**
 * A null list of informations means the key was absent; it is never an empty list.
 */
@Serializable
data class BrilerixServiceAttributes(
    val isEligible: Boolean? = null,
    val type: String? = null,
    val category: String? = null,
    val informations: List<BrilerixServiceAttributesInformations>?=null
)
