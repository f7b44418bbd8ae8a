package app.config

/**
 * Ooredoo API settings used by the token client (app.auth.serialization.RemoteConfig). The base
 * URL is ApiConfig's setting `ooredoo.base.url`; the path agrees with the Ooredoo stub's token path.
 */
object OoredooConfig {
    /** OAuth token endpoint: the OTP (password) grant and the refresh_token grant. */
    @JvmStatic
    val TOKEN_ENDPOINT: String
        get() = "${ApiConfig.OOREDOO_BASE_URL}/api/token"

    /** Client id the app presents on every token grant. */
    const val CLIENT_ID = "myooredoo-app"
}
