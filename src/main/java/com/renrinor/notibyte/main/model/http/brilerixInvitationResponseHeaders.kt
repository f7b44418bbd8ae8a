package com.renrinor.notibyte.main.model.http

import kotlinx.serialization.Serializable

// Property names mirror the HTTP header names as they appear in the JSON payload.
@Serializable
data class brilerixInvitationResponseHeaders(
    val `X-Powered-By`: List<String>,
    val `Access-Control-Allow-Origin`: List<String>,
    val `Content-Type`: List<String>,
    val `Content-Length`: List<String>,
    val ETag: List<String>,
    val Date: List<String>,
    val Connection: List<String>
)
