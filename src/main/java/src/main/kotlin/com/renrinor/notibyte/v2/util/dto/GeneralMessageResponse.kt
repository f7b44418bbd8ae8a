package com.renrinor.notibyte.v2.util.dto

import kotlinx.serialization.Serializable

/**
 * message has no default, so decoding fails when the key is missing.
 */
@Serializable
data class GeneralMessageResponse(
    val message: String
)
