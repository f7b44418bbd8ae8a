/*
 * Models one balance of a product, with amounts, unit, expiry and localized texts, and is decoded
 * with the plugin-generated serializer. It is the element type of the product's "balances" list.
 */
package com.renrinor.notibyte.v2.simProvidersApis.brilerix.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so any element may be missing from the input. A missing
 * "unlimited" or "isShareable" then reads false, and every other missing property reads null.
 */
@Serializable
data class ConnectedProductAttributesProductBalance(
    val id: String ?= null,
    val amount: Int ?= null,
    val unit: String ?= null,
    val unlimited: Boolean = false,
    val expiryAt: String ?= null,
    val balanceName: MultiLanguagesText ?= null,
    val shortDescription: MultiLanguagesText ?= null,
    val remainingAmount: Int ?= null,
    val totalAmount: Int ?= null,
    val isShareable: Boolean = false,
    val bundleType: String ?= null,
    val displayOrder: Int ?= null,
    val trafficType: String ?= null,
    )
