/*
 * Fetches the game time with a plain GET through api.client, sending neither a token nor a body.
 */
package app.api

import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse

class TimeRequest(
    private val api: GameApiClient) {
    suspend fun execute(): HttpResponse {
        return api.client.get {
            url(GameApiSettings.url("/api/game/time"))
        }
    }
}
