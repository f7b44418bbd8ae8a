package app.io.stream

/** A readable byte stream (kotlinx-io's Source, what Ktor reads bodies from). */
typealias ByteStream = kotlinx.io.Source
