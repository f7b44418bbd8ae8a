package com.renrinor.notibyte.v2.simProvidersApis.brilerix.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an empty JSON object decodes.
 */
@Serializable
data class ConnectedProductAttributes(
    val name: MultiLanguagesText ?= null,
    val show: Boolean = false,
    val category: String ?= null,
    val products: List<ConnectedProductAttributesProduct> ?= null,
    )
