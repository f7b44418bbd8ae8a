/*
 * Fetches one achievement with a bearer-authenticated GET on the caller's HttpClient and returns
 * the unparsed response.
 */
package app.api

import io.ktor.client.HttpClient
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse

class AchievementRequest(
    private val api: GameApiClient,
    private val achievementId: Int,
    private val token: String
) {
    suspend  fun execute(client : HttpClient): HttpResponse {
        return client.get {
            // The id becomes a path segment, so 42 yields "/api/game/achievement/42".
            url(GameApiSettings.url("/api/game/achievement/$achievementId"))
            bearerAuth(token)
        }
    }
}
