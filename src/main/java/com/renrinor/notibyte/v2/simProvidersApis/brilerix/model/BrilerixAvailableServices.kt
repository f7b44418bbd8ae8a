/*
 * Holds the optional list of services decoded from an "included" field.
 */
package com.renrinor.notibyte.v2.simProvidersApis.brilerix.model

import kotlinx.serialization.Serializable

@Serializable
data class BrilerixAvailableServices(
    val included: List<BrilerixService>? = null
)
