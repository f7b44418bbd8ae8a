/*
 * Posts a refresh_token grant as a URL-encoded form to the same oauth2/token endpoint as the
 * password request. The form carries the stored refresh token plus the fixed client id and secret,
 * and the raw response is returned unread and unchecked.
 */
package app.auth.network

import io.ktor.client.HttpClient
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.parameters

class OauthTokenRequestV2(private val parser: TokenResponseParser, private val refreshToken: String) {
    private val url = "${app.config.ApiConfig.BRILERIX_BASE_URL}/oauth2/token"

    suspend operator fun invoke(client: HttpClient): HttpResponse {
        return client.submitForm(url = url) {
            setBody(
                FormDataContent(
                    parameters {
                        // Unlike the password request, only the grant type, refresh token and
                        // client fields are sent, with no scope, username or connection field.
                        append("grant_type", "refresh_token")
                        append("refresh_token", refreshToken)
                        append("client_id", "YOUR_CLIENT_ID")
                        append("client_secret", "YOUR_CLIENT_SECRET")
                    }
                )
            )
        }
    }
}
