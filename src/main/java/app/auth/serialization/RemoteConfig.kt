package app.auth.serialization

import app.auth.network.OoredooRequests
import app.config.OoredooConfig
import app.data.error.ErrorBody.ImportRequest
import app.either.ApiResult
import app.either.Left
import app.either.Right
import app.log.Logger
import app.network.request.HttpApiClient
import app.result.ResultCatcher
import app.util2.AppHelpers
import com.renrinor.notibyte.v2.auth.domain.OtpResponse.OoredooTokenResponse
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * The Ooredoo token client: asks for the SMS code, exchanges a refresh token and reads the token
 * answer (OoredooTokenResponseSerializer's wire keys). Requests go through HttpApiClient's shared
 * setup (Host apis.ooredoo.dz, x-msisdn) to OoredooConfig.TOKEN_ENDPOINT.
 */
class RemoteConfig : HttpApiClient() {
    private val json = Json { ignoreUnknownKeys = true }

    /** Password grant without a code: the server answers by texting the OTP to [phone]. */
    suspend fun requestOtp(phone: String): ApiResult<HttpResponse> {
        val msisdn = AppHelpers.toAlgerianNumber(phone)
        return OoredooRequests.send(
            engine = this,
            endpoint = OoredooConfig.TOKEN_ENDPOINT,
            method = HttpMethod.Post,
            params = mapOf(
                "client_id" to OoredooConfig.CLIENT_ID,
                "grant_type" to "password",
                "username" to msisdn,
            ),
            useDeviceId = false,
            phone = msisdn,
        )
    }

    /** refresh_token grant; a spent or revoked refresh token is answered with 400. */
    suspend fun refreshToken(phone: String, refreshToken: String): ApiResult<HttpResponse> =
        OoredooRequests.send(
            engine = this,
            endpoint = OoredooConfig.TOKEN_ENDPOINT,
            method = HttpMethod.Post,
            params = mapOf(
                "client_id" to OoredooConfig.CLIENT_ID,
                "grant_type" to "refresh_token",
                "refresh_token" to refreshToken,
            ),
            useDeviceId = false,
            phone = AppHelpers.toAlgerianNumber(phone),
        )

    /** Reads a token answer; a body that is not one (an error answer) is logged and Left(ImportRequest). */
    suspend fun mapOoredooToken(response: HttpResponse): ApiResult<OoredooTokenResponse> {
        val result: ApiResult<OoredooTokenResponse> = try {
            Right(json.decodeFromString(OoredooTokenResponse.serializer(), response.bodyAsText()))
        } catch (e: Throwable) {
            ResultCatcher.failure(e, e)
        }
        return when (result) {
            is Right -> result
            is Left -> {
                Logger.log(ImportRequest, result.value)
                Left(ImportRequest)
            }
        }
    }

    /** Sends one request (form body when [form] is given) on this client's dispatcher. */
    internal suspend fun call(
        url: String,
        method: HttpMethod,
        form: Map<String, String>?,
        msisdn: String,
    ): ApiResult<HttpResponse> = withContext(dispatcher) {
        request(
            url, method, userAgent, form, null, null,
            if (form != null) ContentType.Application.FormUrlEncoded else ContentType.Application.Json,
            false, false, msisdn, null, null,
        )
    }
}
