package app.auth.network

import app.auth.serialization.RemoteConfig
import app.either.ApiResult
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLParameter
import java.util.UUID

/** Form requests to the Ooredoo API, sent through the Ooredoo client's shared request setup. */
object OoredooRequests {
    /** One id per app process, sent as device_id when a request asks for it. */
    private val deviceId: String by lazy { UUID.randomUUID().toString() }

    /**
     * Sends [params] to [endpoint] (a full URL) with x-msisdn [phone]: as a form body for POST and
     * other methods, as the query string for GET. Any response, whatever its status, is Right;
     * a failure to reach the server is Left.
     */
    suspend fun send(
        engine: RemoteConfig,
        endpoint: String,
        method: HttpMethod,
        params: Map<String, String>,
        useDeviceId: Boolean,
        phone: String,
    ): ApiResult<HttpResponse> {
        val form = if (useDeviceId) params + ("device_id" to deviceId) else params
        return if (method == HttpMethod.Get) {
            val query = form.entries.joinToString("&") {
                it.key.encodeURLParameter() + "=" + it.value.encodeURLParameter()
            }
            val url = if (query.isEmpty()) endpoint else endpoint + (if ('?' in endpoint) "&" else "?") + query
            engine.call(url, method, null, phone)
        } else {
            engine.call(endpoint, method, form, phone)
        }
    }
}
