package com.renrinor.notibyte.main.model.http

import kotlinx.serialization.Serializable

/**
 * Every field is optional, so an empty object decodes to all nulls.
 */
@Serializable
data class OoredooDailyGiftInfoResponse(
    val lastPlayedTime: String? = null,
    val played: Boolean? = null,
    val gameUIEnable: Boolean? = null
)
