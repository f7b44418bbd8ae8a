package io.ktor.http

// Minified lambda bodies the shrinker left under this Ktor package.

/** A block applied to the byte stream it reads. */
fun a(block: ((Any?) -> Any?)?, stream: app.io.stream.ByteStream): Any? = block?.invoke(stream)
