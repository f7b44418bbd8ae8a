/*
 * Fetches the game state with a bearer-authenticated GET through api.client, so no HttpClient is
 * passed to execute.
 */
package app.api

import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse

class StateRequest (private val api: GameApiClient,
                    private val token : String){
    suspend  fun execute() : HttpResponse{
        return  api.client.get {
            url(GameApiSettings.url("/api/game/state"))
            bearerAuth(token)
        }
    }
}
