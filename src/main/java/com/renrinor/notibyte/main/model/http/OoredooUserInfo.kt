package com.renrinor.notibyte.main.model.http

import kotlinx.serialization.Serializable

/**
 * Missing fields get placeholder strings, not null; only gender and customerType can be null.
 */
@Serializable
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
)
