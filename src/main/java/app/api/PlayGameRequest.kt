/*
 * Sends a bearer-authenticated POST with no body to the play path on the caller's HttpClient; the
 * response comes back unparsed.
 */
package app.api

import io.ktor.client.HttpClient
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse

class PlayGameRequest(
    private val api: GameApiClient,
    private val token: String
) {
    suspend fun execute(client: HttpClient): HttpResponse {
        return client.post {
            url(GameApiSettings.url("/api/game/play"))
            bearerAuth(token)
        }
    }
}
