package z9

// Minified names in z9 (ktor-io), GUIDE.md section 3.

/** BytePacketBuilder (ktor 3: kotlinx.io.Sink). */
typealias i_2 = kotlinx.io.Sink
