/*
 * Logs in by POSTing the username and password as a LoginRequest to the login path through the
 * client held by GameApiClient, leaving the response for the caller to read.
 */
package app.api

import com.renrinor.notibyte.v2.game.data.dto.login.LoginRequest
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType

class LoginCall(
    private val api: GameApiClient,
    private val username: String,
    private val password: String
) {
    suspend fun execute(): HttpResponse {

        return api.client.post {
            url(GameApiSettings.url("/api/login"))
            setBody(LoginRequest(username, password))
            // The body is labelled as JSON; unlike the game requests, no bearer token is attached.
            contentType(ContentType.Application.Json)
        }

    }
}
