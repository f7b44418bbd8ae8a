/*
 * Holds one user record's attributes as an immutable value object. All seventeen properties are
 * nullable and default to null, so a record can carry any subset of them. Encoding and decoding go
 * through the custom serializer named on the class. The secondary constructor takes an extra
 * leading Int and passes every other argument through unchanged, so both constructors build the
 * same object.
 */
package com.renrinor.notibyte.v2.simProvidersApis.brilerix.model

import kotlinx.serialization.Serializable
import brilerix.serializers.BrilerixUserDataElementAttributesSerializer

/**
 * The with argument replaces the plugin-generated serializer, so the keys that are read and
 * written come from that serializer, not from these property names. The secondary constructor does
 * not use seen1, so an element left out of the input and one given as an explicit null produce
 * equal objects.
 */
@Serializable(with = BrilerixUserDataElementAttributesSerializer::class)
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
) {
    /**
     * Built by BrilerixUserDataElementAttributesSerializer (named arguments) with its seen mask;
     * every element is optional and null when absent.
     */
    constructor(
        seen1: Int,
        paymentType: String?,
        isCompany: Boolean?,
        subscriptionId: String?,
        segmentationCategory: String?,
        language: String?,
        customerCreditLimit: Int?,
        isFleetManager: Boolean?,
        balance: Double?,
        customerId: String?,
        isFlexyEligible: Boolean?,
        connectionType: String?,
        isLoyaltyManager: Boolean?,
        category: String?,
        creditLimit: Int?,
        msisdn: String?,
        activationTime: String?,
        status: String?,
    ) : this(
        paymentType = paymentType,
        isCompany = isCompany,
        subscriptionId = subscriptionId,
        segmentationCategory = segmentationCategory,
        language = language,
        customerCreditLimit = customerCreditLimit,
        isFleetManager = isFleetManager,
        balance = balance,
        customerId = customerId,
        isFlexyEligible = isFlexyEligible,
        connectionType = connectionType,
        isLoyaltyManager = isLoyaltyManager,
        category = category,
        creditLimit = creditLimit,
        msisdn = msisdn,
        activationTime = activationTime,
        status = status,
    )
}
