package app.compose

import bytes.ByteSource
import io.ktor.client.plugins.HttpRetryModifyRequestContext
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol

// Ktor library lambdas merged into DependencyFactory (kinds 11 to 20), under the names of the Ktor
// statics that hold them (file facades and ktor-http-cio classes, which Kotlin code cannot name).
// DependencyFactory imports each object under the Ktor name; each does what the Ktor lambda does.

/** HttpRequestRetryConfig: the default modifyRequest callback, which leaves the request as it is. */
object RetryConfigStatics {
    @JvmStatic
    fun g(context: HttpRetryModifyRequestContext, request: HttpRequestBuilder) = Unit
}

/** io.ktor.client.plugins.websocket.BuildersKt: the url blocks of ws() (o) and wss() (p). */
object WebSocketBuilderStatics {
    @JvmStatic
    fun o(url: URLBuilder, unused: URLBuilder) {
        url.protocol = URLProtocol.WS
        url.port = url.protocol.defaultPort
    }

    @JvmStatic
    fun p(url: URLBuilder, unused: URLBuilder) {
        url.protocol = URLProtocol.WSS
        url.port = url.protocol.defaultPort
    }
}

/** io.ktor.http.cio.ConnectionOptions: the known-types tree's charAt, and its search stop tests. */
object ConnectionOptionsStatics {
    /** The char at [index] of the entry's text. */
    @JvmStatic
    fun b(entry: ByteSource, index: Int): Char = entry.first[index]

    object Companion {
        /** Stops the search at a list separator. */
        @JvmStatic
        fun b(ch: Char, index: Int): Boolean = ch == ',' || ch == ' '

        /** Never stops the search. */
        @JvmStatic
        fun a(ch: Char, index: Int): Boolean = false
    }
}

/** io.ktor.http.cio.HttpParserKt: stop tests of the method and version searches (a space ends each). */
object HttpParserStatics {
    @JvmStatic
    fun a(ch: Char, index: Int): Boolean = ch == ' '

    @JvmStatic
    fun b(ch: Char, index: Int): Boolean = ch == ' '
}

/** io.ktor.http.cio.internals.AsciiCharTree: charAt of a text entry. */
object AsciiCharTreeStatics {
    object Companion {
        @JvmStatic
        fun b(text: CharSequence, index: Int): Char = text[index]
    }
}

/** io.ktor.http.cio.internals.CharsKt: charAt of a method's name (the default methods' tree). */
object HttpMethodCharsStatics {
    @JvmStatic
    fun a(method: HttpMethod, index: Int): Char = method.value[index]
}
