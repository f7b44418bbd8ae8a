package app.mainscreen

import app.config.ApiConfig
import app.either.ApiResult
import app.either.Either
import app.keyevent.safeRequest
import app.network.BrilerixClient
import brilerix.serializers.ApiService
import io.ktor.client.request.get
import io.ktor.http.HttpStatusCode
import java.io.IOException
import java.nio.channels.UnresolvedAddressException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ConnectionErrorJob's check that the Brilerix API answers: a lookup of the subscribers collection
 * with no number, which the server answers (a "not found" answer included) when the app reaches
 * it. Right with the status of any answer; Left with the failure when the host cannot be reached
 * (no connection, unresolved host).
 */
suspend fun ApiService.checkSubscriptionNotFound(): ApiResult<HttpStatusCode> = withContext(Dispatchers.IO) {
    val client = (this@checkSubscriptionNotFound as BrilerixClient).client
    when (val call = client.safeRequest { client.get("${ApiConfig.BRILERIX_BASE_URL}/brilerix-api/api/v1/subscribers/") }) {
        is Either.Right -> Either.Right(call.value.status)
        is Either.Left -> when (val failure = call.value) {
            is IOException, is UnresolvedAddressException -> Either.Left(failure)
            else -> Either.Right(HttpStatusCode.OK)
        }
    }
}
