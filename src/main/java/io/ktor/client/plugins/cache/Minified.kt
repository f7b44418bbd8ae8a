package io.ktor.client.plugins.cache

import io.ktor.http.HttpHeaders
import io.ktor.http.content.OutgoingContent

// HttpCache's merged header-lookup lambda, which the app's PhoneUiLambda kind 12 holds (the facade
// HttpCacheKt itself is not reachable from Kotlin).

object HttpCacheLookup {
    /**
     * The value of [header] for a request with [content]: the content's length and type, its
     * User-Agent or the request's ([headerExtractor]), else every value of the header from the
     * content or the request ([allHeadersExtractor]) joined by ";".
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(content: OutgoingContent, headerExtractor: Function1<Any?, Any?>, allHeadersExtractor: Function1<Any?, Any?>, header: String): String =
        when (header) {
            HttpHeaders.ContentLength -> content.contentLength?.toString() ?: ""
            HttpHeaders.ContentType -> content.contentType?.toString() ?: ""
            HttpHeaders.UserAgent -> content.headers[HttpHeaders.UserAgent] ?: headerExtractor(HttpHeaders.UserAgent) as String? ?: "Ktor client"
            else -> {
                val values = content.headers.getAll(header) ?: allHeadersExtractor(header) as List<String>? ?: emptyList()
                values.joinToString(";")
            }
        }
}
