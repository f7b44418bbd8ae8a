package app.security

/** TLS settings the socket platforms read: Conscrypt is used when its provider is present. */
object SslFlags {
    @JvmField
    var conscryptEnabled: Boolean = true
}

/** Debug switches of the security code: off in release builds. */
object SecurityFlags {
    @JvmField
    var debugEnabled: Boolean = false
}
