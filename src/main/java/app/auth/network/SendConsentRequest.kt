/*
 * Posts a fixed JSON consent document to a caller-supplied URL, with is-consent true and marketing
 * notifications declined, under a JSON content type and a fixed user-agent string.
 */
package app.auth.network

import io.ktor.client.HttpClient
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.userAgent

class SendConsentRequest(private val url: String) {
    private val body = "{\"consent-agreement\":[{\"marketing-notifications\":false}],\"is-consent\":true}"


    suspend operator fun invoke(client: HttpClient): HttpResponse {
        return client.request(url) {
            // The qualified name picks this class's body string rather than the request builder's
            // own body property.
            setBody(this@SendConsentRequest.body)
            userAgent("Brilerix/2.7.0")
            contentType(ContentType.Application.Json)
            method = HttpMethod.Post
        }
    }

}
