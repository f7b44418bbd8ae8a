package io.buffer.internal

// okio's internal hex digit table (okio.internal), as the copied sink reads it.

/** The ASCII bytes of "0123456789abcdef". */
@JvmField
val HEX_DIGIT_BYTES: ByteArray = "0123456789abcdef".toByteArray(Charsets.US_ASCII)
