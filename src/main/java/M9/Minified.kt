package M9

// Minified okhttp3 names (okhttp 4.12; checked with javap).

/** okhttp3.Handshake(tlsVersion, cipherSuite, localCertificates, peerCertificatesFn). */
typealias n_2 = okhttp3.Handshake

/** CipherSuite's companion: b.c(name) is CipherSuite.forJavaName(name). */
object i_2 {
    @JvmField
    val b: Finder = Finder

    object Finder {
        fun c(javaName: String): okhttp3.CipherSuite = okhttp3.CipherSuite.forJavaName(javaName)
    }
}

/** okhttp3.Request.Builder. */
typealias w_2 = okhttp3.Request.Builder
