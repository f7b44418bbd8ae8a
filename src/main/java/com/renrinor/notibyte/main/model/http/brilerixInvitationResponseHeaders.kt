package com.renrinor.notibyte.main.model.http

import kotlinx.serialization.Serializable
import headers.HeadersSerializer
import com.renrinor.notibyte.v2.util.dto.requireSeen
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

// Property names mirror the HTTP header names as they appear in the JSON payload.
@Serializable(with = HeadersSerializer::class)
data class brilerixInvitationResponseHeaders(
    val `X-Powered-By`: List<String>,
    val `Access-Control-Allow-Origin`: List<String>,
    val `Content-Type`: List<String>,
    val `Content-Length`: List<String>,
    val ETag: List<String>,
    val Date: List<String>,
    val Connection: List<String>
) {
    /** Built by HeadersSerializer with its seen mask; all seven header lists are required. */
    constructor(
        seen1: Int,
        xPoweredBy: List<String>?,
        accessControlAllowOrigin: List<String>?,
        contentType: List<String>?,
        contentLength: List<String>?,
        eTag: List<String>?,
        date: List<String>?,
        connection: List<String>?,
    ) : this(
        requireSeen(seen1, 0x7F, HeadersSerializer.descriptor).let { xPoweredBy!! },
        accessControlAllowOrigin!!,
        contentType!!,
        contentLength!!,
        eTag!!,
        date!!,
        connection!!
    )

    // The names HeadersSerializer reads the header lists by.
    val xPoweredBy: List<String> get() = `X-Powered-By`
    val accessControlAllowOrigin: List<String> get() = `Access-Control-Allow-Origin`
    val contentType: List<String> get() = `Content-Type`
    val contentLength: List<String> get() = `Content-Length`
    // eTag, date and connection share their JVM getter names with ETag, Date and Connection.
    val eTag: List<String> @JvmName("eTagList") get() = ETag
    val date: List<String> @JvmName("dateList") get() = Date
    val connection: List<String> @JvmName("connectionList") get() = Connection

    companion object {
        /** The element serializers HeadersSerializer reads by index: a list of strings for each header. */
        @JvmField
        val childSerializers: Array<KSerializer<*>> = Array(7) { ListSerializer(String.serializer()) }
    }
}
