package z9

// Minified names in z9 (ktor-io).

/** BytePacketBuilder (ktor 3: kotlinx.io.Sink). */
typealias i_2 = kotlinx.io.Sink
