package http

/** The HTTP headers an image request carries are OkHttp's. */
typealias Headers = okhttp3.Headers
