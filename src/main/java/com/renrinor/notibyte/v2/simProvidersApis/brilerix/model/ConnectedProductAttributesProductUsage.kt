package com.renrinor.notibyte.v2.simProvidersApis.brilerix.model

import kotlinx.serialization.Serializable

/**
 * A missing unlimitedUsage becomes false rather than null, while every other absent field stays
 * null.
 */
@Serializable
data class ConnectedProductAttributesProductUsage(
    val used: Int? = null,
    val name: MultiLanguagesText? = null,
    val left: Int? = null,
    val total: Int? = null,
    val type: String? = null,
    val unlimitedUsage: Boolean = false
)
