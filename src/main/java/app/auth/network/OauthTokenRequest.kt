/*
 * Sends a password-grant token request. The stored username and password, fixed client fields and
 * the mobile scope are posted as a URL-encoded form to the oauth2/token path under the configured
 * base URL, and the raw response comes back unread.
 */
package app.auth.network

import io.ktor.client.HttpClient
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.parameters

class OauthTokenRequest(
    private val username: String,
    private val password: String
) {
    private val url = "${app.config.ApiConfig.BRILERIX_BASE_URL}/oauth2/token"

    /**
     * Status codes are not checked here, so an error response is returned like any other and the
     * caller must inspect it before parsing.
     */
    suspend operator fun invoke(client: HttpClient): HttpResponse {

        return client.submitForm(url = url) {
            setBody(
                FormDataContent(
                    parameters {
                        append("client_id", "YOUR_CLIENT_ID")
                        append("grant_type", "password")
                        append("client_secret", "YOUR_CLIENT_SECRET")
                        append("connection", "Brilerix-DZ")
                        append("username", username)
                        append("password", password)
                        append("scope", "mobile")
                    }
                )
            )
        }
    }
}
