/*
 * Registers an account by POSTing a JSON RegisterRequestBody built from the constructor's
 * username, email and password, through the client held by GameApiClient.
 */
package app.api

import com.renrinor.notibyte.v2.game.data.dto.register.RegisterRequestBody
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType

class RegisterCall(
    private val api: GameApiClient,
    private val username: String,
    private val email: String,
    private val password: String
) {
    suspend fun execute(): HttpResponse {
        return api.client.post {
            url(GameApiSettings.url("/api/register"))

            // The username fills the body field called name; no bearer token is attached to this
            // call.
            setBody(
                RegisterRequestBody(
                    name = username,
                    email = email,
                    password = password
                )
            )

            contentType(ContentType.Application.Json)
        }
    }
}
