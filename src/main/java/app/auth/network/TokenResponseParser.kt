/*
 * Turns a token endpoint response into an ApiResult by reading the body as text and decoding it
 * with the default Json settings. A successful decode comes back as Right. On any exception the
 * throwable is logged under ImportRequest, and the caller gets only that fixed error, never the
 * exception itself.
 */
package app.auth.network

import app.either.ApiResult
import app.either.Left
import app.either.Right
import app.network.request.HttpApiClient
import com.renrinor.notibyte.v2.auth.domain.OtpResponse.BrilerixTokenResponse
import app.data.error.ErrorBody.ImportRequest
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.Json
import app.log.Logger
import app.result.ResultCatcher

class TokenResponseParser(val client: HttpClient) : HttpApiClient() {

    suspend fun parseTokenResponse(
        response: HttpResponse
    ): ApiResult<BrilerixTokenResponse> {
        val result: ApiResult<BrilerixTokenResponse> = try {
            val text = response.bodyAsText()
            // Default Json rejects unknown keys and missing fields that have no default, so any
            // such mismatch in the body throws here and ends in the Left branch.
            Right(Json.decodeFromString(BrilerixTokenResponse.serializer(), text))
        } catch (e: Throwable) {
            ResultCatcher.failure(e, e)
        }
        // Any read or decode failure is reported as ImportRequest
        return when (result) {
            is Right -> Right(result.value)
            is Left -> {
                val error = result.value as Throwable
                Logger.log(ImportRequest, error)
                Left(ImportRequest)
            }
        }
    }
}
