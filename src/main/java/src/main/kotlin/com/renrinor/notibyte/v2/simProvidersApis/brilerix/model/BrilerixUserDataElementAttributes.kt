package com.renrinor.notibyte.v2.simProvidersApis.brilerix.model

import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so a key missing from the decoded JSON yields null
 * rather than a decoding error. Callers must null-check each value.
 */
@Serializable
data class BrilerixUserDataElementAttributes(
    val paymentType: String? = null,
    val isCompany: Boolean? = null,
    val subscriptionId: String? = null,
    val segmentationCategory: String? = null,
    val language: String? = null,
    val customerCreditLimit: Int? = null,
    val isFleetManager: Boolean? = null,
    val balance: Double? = null,
    val customerId: String? = null,
    val isFlexyEligible: Boolean? = null,
    val connectionType: String? = null,
    val isLoyaltyManager: Boolean? = null,
    val category: String? = null,
    val creditLimit: Int? = null,
    val msisdn: String? = null,
    val activationTime: String? = null,
    val status: String? = null
)
