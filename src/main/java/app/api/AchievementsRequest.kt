/*
 * Fetches the achievement list with a bearer-authenticated GET and returns the raw response.
 */
package app.api

import io.ktor.client.HttpClient
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse

class AchievementsRequest(
    private val token: String    ) {
    /**
     * Runs on the client passed in here rather than on one held by this object.
     */
    suspend fun execute(client : HttpClient): HttpResponse {
        return client.get {
            url(GameApiSettings.url("/api/game/achievement"))
            bearerAuth(token)
        }
    }
}
