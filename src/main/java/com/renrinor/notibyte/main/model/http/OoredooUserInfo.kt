/*
 * Holds a user profile decoded by OoredooUserInfoSerializer, in which every element may be absent.
 * Seven string fields fall back to placeholder defaults, and gender and customerType fall back to
 * null, so the non-null fields never hold null after decoding.
 */
package com.renrinor.notibyte.main.model.http

import kotlinx.serialization.Serializable
import headers.OoredooUserInfoSerializer

/**
 * The secondary constructor repeats the primary defaults through ?:, so both lists of defaults
 * must be changed together. seen1 is never read, so an empty payload gives an object made only of
 * placeholders, for example phoneNumber "05xxxxxxxx" and ratePlan "unknown".
 */
@Serializable(with = OoredooUserInfoSerializer::class)
data class OoredooUserInfo(
    val phoneNumber: String = "05xxxxxxxx",
    val ratePlan: String = "unknown",
    val firstName: String = "unknown",
    val lastName: String = "unknown",
    val pukCode: String = "unknown",
    val startDate: String = "unknown",
    val planType: String = "unknown",
    val gender: String? = null,
    val customerType: String? = null
) {
    /** Built by OoredooUserInfoSerializer with its seen mask; an absent element (null) keeps its default. */
    constructor(
        seen1: Int,
        phoneNumber: String?,
        ratePlan: String?,
        firstName: String?,
        lastName: String?,
        pukCode: String?,
        startDate: String?,
        planType: String?,
        gender: String?,
        customerType: String?,
    ) : this(
        phoneNumber = phoneNumber ?: "05xxxxxxxx",
        ratePlan = ratePlan ?: "unknown",
        firstName = firstName ?: "unknown",
        lastName = lastName ?: "unknown",
        pukCode = pukCode ?: "unknown",
        startDate = startDate ?: "unknown",
        planType = planType ?: "unknown",
        gender = gender,
        customerType = customerType
    )
}
