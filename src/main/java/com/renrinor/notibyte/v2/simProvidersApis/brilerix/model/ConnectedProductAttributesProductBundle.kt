/*
 * Describes one bundle of a connected product. Every field is nullable with a null default, so the
 * generated serializer accepts input that lacks any of them.
 */
package com.renrinor.notibyte.v2.simProvidersApis.brilerix.model

import kotlinx.serialization.Serializable

@Serializable
data class ConnectedProductAttributesProductBundle(
    val id: String? = null,
    val unlimited: Boolean? = null,
    val usageUnit: String? = null,
    val recurrence: String? = null,
    val commercialName: MultiLanguagesText? = null,
    val freeUsageAmount: Int? = null,
    val usageType: String? = null,
    val trafficType: String? = null,
    val isShareable: Boolean? = null,
    val displayOrder: Int? = null
)
