/*
 * Requests the ranking with a bearer-authenticated GET on the HttpClient passed to execute, not
 * the one inside api, and returns the response as is.
 */
package app.api

import io.ktor.client.HttpClient
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse

class RankingRequest(
    private val api: GameApiClient,
    private val token: String
) {
    suspend fun execute(client: HttpClient): HttpResponse {
        return client.get {
            url(GameApiSettings.url("/api/game/ranking"))
            bearerAuth(token)
        }
    }
}
