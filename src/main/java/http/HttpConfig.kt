package http

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * Setup of the app's shared HttpClient (DefinitionFactory kind 12, HttpClient(OkHttp, HttpConfig(3))):
 * JSON bodies (unknown keys ignored), request timeouts, and up to [maxRetries] retries of a request
 * that got a server error (5xx).
 */
class HttpConfig(private val maxRetries: Int) : (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {
        config.install(ContentNegotiation) {
            json(Json { ignoreUnknownKeys = true; isLenient = true })
        }
        config.install(HttpTimeout) {
            requestTimeoutMillis = 30_000
            connectTimeoutMillis = 15_000
        }
        config.install(HttpRequestRetry) {
            retryOnServerErrors(maxRetries)
            constantDelay(500)
        }
    }
}
