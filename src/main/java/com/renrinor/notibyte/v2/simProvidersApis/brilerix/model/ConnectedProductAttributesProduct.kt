package com.renrinor.notibyte.v2.simProvidersApis.brilerix.model

import kotlinx.serialization.Serializable

/**
 * Only id and code are required, and decoding fails without them. Every other field falls back to
 * its default when absent.
 */
@Serializable
data class ConnectedProductAttributesProduct(
    val id: String,
    val code: String,
    val name: MultiLanguagesText ?= null,
    val show: Boolean = false,
    val type: String ?= null,
    val price: String ?= null,
    val illegible: Boolean = false,
    val longInfoText: MultiLanguagesText ?= null,
    val shortDescription: MultiLanguagesText? = null,
    val longDescription: MultiLanguagesText? = null,
    val mediumDescription: MultiLanguagesText?= null,
    val periodicAmount: Int ?= null,
    val periodicUnit: String ?= null,
    val chargeType: String ?= null,
    val displayOrder: Int ?=null,
    val bundles: List<ConnectedProductAttributesProductBundle> ?= null,
    val balances: List<ConnectedProductAttributesProductBalance> ?= null,
    val usages: List<ConnectedProductAttributesProductUsage> ?= null,
    val expiryAt: String ?= null
    )
