package com.renrinor.notibyte.v2.simProvidersApis.brilerix.model

import kotlinx.serialization.Serializable

/**
 * A null "included" means the key was absent, not that there are zero products.
 */
@Serializable
data class BrilerixProducts(
    val included: List<BrilerixProduct>? = null
)
