package app.config

import io.ktor.http.Url

/**
 * Base URLs of the servers the app calls. Each base URL sits behind one setting, a System
 * property read where the URL is named (default: the app's own URL), so runs and tests can point
 * the client at a local stub:
 *  - `brilerix.base.url` (default https://apim.brilerix.dz): the Brilerix API (oauth2, subscribers,
 *    content services, invitations)
 *  - `ooredoo.base.url` (default https://apis.ooredoo.dz): the Ooredoo API (user info, daily gift)
 */
object ApiConfig {
    const val BRILERIX_DEFAULT = "https://apim.brilerix.dz"
    const val OOREDOO_DEFAULT = "https://apis.ooredoo.dz"

    /** Brilerix API base, without a trailing slash. */
    @JvmStatic
    val BRILERIX_BASE_URL: String
        get() = (System.getProperty("brilerix.base.url") ?: BRILERIX_DEFAULT).trimEnd('/')

    /** Host key of the Brilerix API (see [hostKey]): responses from it are Brilerix responses. */
    @JvmStatic
    val BRILERIX_HOST: String
        get() = hostKey(Url(BRILERIX_BASE_URL))

    /** Host key of the Ooredoo API (see [hostKey]). */
    @JvmStatic
    val OOREDOO_HOST: String
        get() = hostKey(Url(OOREDOO_BASE_URL))

    /**
     * The host a response came from, as compared with [BRILERIX_HOST] / [OOREDOO_HOST]: the bare
     * host on the protocol's default port ("apim.brilerix.dz"), host:port otherwise (two local
     * stubs on 127.0.0.1 stay apart).
     */
    @JvmStatic
    fun hostKey(url: Url): String =
        if (url.port == url.protocol.defaultPort) url.host else "${url.host}:${url.port}"

    /** Ooredoo API base, without a trailing slash. */
    @JvmStatic
    val OOREDOO_BASE_URL: String
        get() = (System.getProperty("ooredoo.base.url") ?: OOREDOO_DEFAULT).trimEnd('/')

    /** Ooredoo subscriber information (balance, plan); called with `?msisdn=213...`. */
    @JvmStatic
    val BASE_URL: String
        get() = "$OOREDOO_BASE_URL/api/v1/user/info"

    /** Ooredoo daily gift information and activation. */
    @JvmStatic
    val DAILY_GIFT_URL: String
        get() = "$OOREDOO_BASE_URL/api/v1/daily-gift"
}
