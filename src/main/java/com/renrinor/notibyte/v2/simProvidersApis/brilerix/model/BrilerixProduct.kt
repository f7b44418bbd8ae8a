/*
 * Describes one product: id and type must be present when decoding, while attributes may be
 * absent.
 */
package com.renrinor.notibyte.v2.simProvidersApis.brilerix.model

import kotlinx.serialization.Serializable

@Serializable
data class BrilerixProduct(
    val id: String,
    val type: String,
    val attributes: ConnectedProductAttributes?= null
)
