package io.ktor.http

// Minified lambda bodies the shrinker left under this Ktor package.

/** A block applied to the byte stream it reads. */
fun a(block: ((Any?) -> Any?)?, stream: app.io.stream.ByteStream): Any? = block?.invoke(stream)
// Statics R8 merged into ktor-http that app.ui.DispatchFunction2 calls (kind 5).

/** One parameter's values carried over to a URL being built: builder.parameters.appendAll(name, values). */
fun a(builder: URLBuilder, name: String, values: List<String>): Any? {
    builder.parameters.appendAll(name, values)
    return Unit
}
