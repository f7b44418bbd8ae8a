package app.api

/**
 * The game API's base URL, behind one setting: the system property [PROPERTY]
 * (default: the URL the request classes were written with). Tests and runs point it at
 * the game stub server (stubs.game.GameApiStub).
 */
object GameApiSettings {
    const val PROPERTY = "notibyte.game.baseUrl"
    const val DEFAULT_BASE_URL = "https://game-api.example"

    val baseUrl: String
        get() = System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() } ?: DEFAULT_BASE_URL

    /** [path] starts with "/", e.g. "/api/game/play". */
    fun url(path: String): String = baseUrl.trimEnd('/') + path
}
