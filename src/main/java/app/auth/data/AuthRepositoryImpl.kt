/*
 * Gets, refreshes and stores OAuth tokens for a saved user, and runs the phone-number registration
 * and OTP confirmation calls. The operator branch is chosen from the phone number, or, for a token
 * response, from the host of its request. getAccessToken serves the saved access token until it
 * expires, then calls refreshAccessToken. That method posts the refresh token, parses the reply
 * and writes the new tokens back through userStore before it returns the access token. In the
 * token methods, errors are thrown inside a try, caught as a Left and then replaced by one fixed
 * error per method, and an invalid-grant refresh also sends a TokenExpireEvent on
 * IoDefaults.events.
 */
package app.auth.data

import android.util.Log
import app.auth.network.OauthTokenRequest
import app.auth.network.OauthTokenRequestV2
import app.auth.network.OoredooRequests
import app.auth.network.SendConsentRequest
import app.auth.network.TokenResponseParser
import app.auth.serialization.RemoteConfig
import app.auth.serialization.UserModel
import app.config.ApiConfig
import app.config.OoredooConfig
import app.either.ApiResult
import app.either.Left
import app.either.Right
import app.data.error.ErrorBody.ActivationState
import app.data.error.ErrorBody
import app.data.error.ErrorBody.GenericFailure
import app.data.error.ErrorBody.ImportRequest
import app.data.error.ErrorBody.InvalidGrantError
import app.data.error.ErrorBody.TimeoutErrorFailure
import app.data.error.ErrorBody.UnknownError
import app.data.error.ErrorBody.UnsupportedOperatorError
import app.data.error.ErrorBody.UserNotFound
import app.data.error.attachReason
import app.io.defaults.IoDefaults
import app.io.defaults.TokenExpireEvent
import app.keyevent.safeRequest
import app.result.failureOf
import app.user.store.UserRepository
import app.user.store.UserSyncRepository
import app.user.store.updateUser
import app.util2.AppHelpers
import com.renrinor.notibyte.v2.auth.domain.OtpResponse.BrilerixTokenResponse
import com.renrinor.notibyte.v2.auth.domain.OtpResponse.OoredooTokenResponse
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.HttpMethod
import kotlinx.coroutines.withContext

class AuthRepositoryImpl(
    val brilerixClient: TokenResponseParser,
    val ooredooClient: RemoteConfig,
    val userStore: UserSyncRepository
) {
    /**
     * Returns the stored access token while it is fresh and refreshes it otherwise. Elapsed
     * milliseconds are compared with expireIn seconds times 1000. With expireIn 3600 and
     * tokenUpdateTime 10,000,000, a call at 13,600,001 counts as expired and one at 13,600,000
     * does not. forceRefresh skips the check. A Right(null) can only come from the stored token,
     * since the refresh path yields a non-null String.
     */
    suspend fun getAccessToken(
        userRepository: UserRepository,
        id: Int,
        forceRefresh: Boolean
    ): ApiResult<String?> {
        val result: ApiResult<String?> = try {
            // A missing user is thrown and ends as Left(GenericFailure), the same as every other
            // failure in this method.
            val token = userRepository.loadUserById(id) ?: throw UserNotFound
            val isTokenExpired =
                (System.currentTimeMillis() - token.tokenUpdateTime) > token.expireIn * 1000
            if (!isTokenExpired && !forceRefresh) {
                Right(token.accessToken)
            } else {
                Log.d("AuthRepository", "getAccessToken: Token Expired : $isTokenExpired or forceRefresh : $forceRefresh")
                // refreshAccessToken reports every failure as ActivationState, so the cause it
                // caught has to be read back here through reason.
                when (val refreshTokens = refreshAccessToken(userRepository, id)) {
                    is Right -> Right(refreshTokens.value)
                    is Left -> {
                        // If the Left value is not an ErrorBody, the cast throws, and the catch
                        // below handles it like any other exception.
                        val errorResponse = refreshTokens.value as ErrorBody
                        // Only an invalid grant, which refreshAccessToken throws on an HTTP 400,
                        // triggers the expire event; any other reason is rethrown without
                        // notifying listeners.
                        if (errorResponse.reason != InvalidGrantError) {
                            Log.d("AuthRepository", "getAccessToken: error : ${errorResponse.reason}")
                            throw errorResponse
                        }
                        Log.i("AuthRepository", "Token Expire Event Triggered")
                        // The event carries the stored user's id and number and is sent before the
                        // error is rethrown, so listeners hear of the expired grant while the
                        // caller still gets a failure.
                        IoDefaults.events.send(TokenExpireEvent(token.id, token.userNumber))
                        throw errorResponse
                    }
                }
            }
        } catch (e: Throwable) {
            failureOf(e, e)
        }
        // Every failure path, including UserNotFound and a rethrown ErrorBody, collapses to the
        // single GenericFailure value.
        return when (result) {
            is Right -> Right(result.value)
            is Left -> {
                // the original failure is kept as the reason of the returned error
                attachReason(GenericFailure, result.value)
                Left(GenericFailure)
            }
        }
    }

    /**
     * Exchanges the user's refresh token for new tokens, saves them and returns the new access
     * token; any failure becomes Left(ActivationState).
     */
    suspend fun refreshAccessToken(
        userRepository: UserRepository,
        id: Int
    ): ApiResult<String> {
        val result: ApiResult<String> = try {
            val user = userRepository.loadUserById(id) ?: throw UserNotFound
            // Spaces and newlines are stripped before the operator test. "077 012 3456" becomes
            // "0770123456", which has length 10 and prefix "07", so it takes the Brilerix branch.
            // "+213770123456" has length 13, falls to the unsupported label and ends in
            // UnsupportedOperatorError.
            val phone = user.userNumber.replace(" ", "").replace("\n", "")
            val operator = if (phone.length == 10 && phone.startsWith("07")) {
                "BRILERIX"
            } else {
                "غير مدعوم"
            }
            Log.d("AuthRepository", "refreshAccessToken: operator : $operator")

            when (operator) {
                "BRILERIX" -> {
                    // The refresh request runs on the Brilerix client's dispatcher; a Left from
                    // safeRequest is rethrown so that the catch below turns it into
                    // ActivationState.
                    val httpResponse = when (val refreshResult = withContext(brilerixClient.dispatcher) {
                        safeRequest(
                            brilerixClient,
                            OauthTokenRequestV2(
                                brilerixClient,
                                refreshToken = user.refreshToken
                            )
                        )
                    }) {
                        is Right -> refreshResult.value
                        is Left -> {
                            val error = refreshResult.value
                            Log.d("AuthRepository", "refreshAccessToken: error : $error")
                            throw error
                        }
                    }
                    // A 400 is thrown as InvalidGrantError before parsing, which is what lets
                    // getAccessToken fire the expire event; any other status goes on to the
                    // parser.
                    if (httpResponse.status.value == 400) {
                        throw InvalidGrantError
                    }
                    // Parser failures are thrown as well, so nothing is saved unless the reply
                    // parsed.
                    val brilerixResponse = when (val parsed = brilerixClient.parseTokenResponse(httpResponse)) {
                        is Right -> parsed.value
                        is Left -> throw parsed.value
                    }

                    // tokenUpdateTime is set to now, after the reply arrived, so the next window
                    // of expiresIn seconds counts from this moment; the refresh token is replaced
                    // along with the access token.
                    val updatedUser = user.copy(
                        accessToken = brilerixResponse.accessToken,
                        refreshToken = brilerixResponse.refreshToken,
                        tokenUpdateTime = System.currentTimeMillis(),
                        expireIn = brilerixResponse.expiresIn
                    )
                    // The new access token is returned only after the save succeeds. Right(false)
                    // becomes TimeoutErrorFailure and a Left is rethrown, and both end as
                    // ActivationState even though the server has already issued new tokens.
                    when (val updateResult = userStore.updateUser(userRepository, updatedUser)) {
                        is Right -> {
                            val isUpdated = updateResult.value
                            Log.d("AuthRepository", "refreshAccessToken: isUpdated : $isUpdated")
                            if (!isUpdated) {
                                throw TimeoutErrorFailure
                            }
                        }

                        is Left -> throw updateResult.value
                    }

                    Right(brilerixResponse.accessToken)

                }

                "OOREDOO" -> {
                    val httpResponse = when (val refreshResult = ooredooClient.refreshToken(
                        phone = user.userNumber,
                        refreshToken = user.refreshToken
                    )) {
                        is Right -> refreshResult.value
                        is Left -> throw refreshResult.value
                    }
                    // As in the Brilerix branch, a 400 becomes InvalidGrantError so the expire event
                    // can fire.
                    if (httpResponse.status.value == 400) {
                        throw InvalidGrantError
                    }
                    val ooredooResponse = when (val parsed = ooredooClient.mapOoredooToken(httpResponse)) {
                        is Right -> parsed.value
                        is Left -> throw parsed.value
                    }
                    val updatedUser = user.copy(
                        accessToken = ooredooResponse.accessToken,
                        refreshToken = ooredooResponse.refreshToken,
                        tokenUpdateTime = System.currentTimeMillis(),
                        expireIn = ooredooResponse.expiresIn
                    )
                    when (val updateResult = userStore.updateUser(userRepository, updatedUser)) {
                        is Right -> if (!updateResult.value) {
                            throw TimeoutErrorFailure
                        }

                        is Left -> throw updateResult.value
                    }
                    Right(ooredooResponse.accessToken)
                }

                else -> throw UnsupportedOperatorError

            }
        } catch (e: Throwable) {
            failureOf(e, e)
        }
        // Every failure collapses to ActivationState, the value getAccessToken casts to ErrorBody
        // and inspects through reason.
        return when (result) {
            is Right -> Right(result.value)
            is Left -> {
                // the original failure is kept as the reason of the returned error
                attachReason(ActivationState, result.value)
                Left(ActivationState)
            }
        }
    }


    /** Consent **/
    suspend fun requestRegistration(phone: String): ApiResult<HttpResponse> {
        // Sends the consent registration for a Brilerix number. The operator test uses the phone
        // with spaces and newlines removed, while msisdn below is built from the phone with only
        // spaces removed.
        val normalizedPhone = phone.replace(" ", "").replace("\n", "")
        val operator = when {
            normalizedPhone.length == 10 && normalizedPhone.startsWith("07") -> "BRILERIX"
            else -> "غير مدعوم"
        }

        return if (operator == "BRILERIX") {
            // msisdn is built from the phone with only spaces removed. "+213770123456" becomes
            // "213770123456", and "0770123456" becomes "213770123456" because the leading '0' is
            // dropped. A number already starting with "213" is kept as is.
            val msisdn = phone.replace(" ", "")
                .let {
                    if (it.startsWith("+213")) {
                        it.replace("+", "")
                    } else if (!it.startsWith("213")) {
                        "213" + it.removePrefix("0")
                    } else it
                }
            // The query names the msisdn and asks for the smsotp scope.
            val url =
                "${ApiConfig.BRILERIX_BASE_URL}/oauth2/registration?msisdn=$msisdn&scope=smsotp&client_id=YOUR_BRILERIX_CLIENT_ID"
            // The result from safeRequest is returned as it is, without the status check or
            // parsing that refreshAccessToken applies, so the caller decides what the reply means.
            withContext(brilerixClient.dispatcher) {
                safeRequest(
                    brilerixClient,
                    SendConsentRequest(
                        url = url
                    )
                )
            }
        } else if (operator == "OOREDOO") {
            ooredooClient.requestOtp(phone = phone)
        } else {
            // Any number that fails the Brilerix test gets Left(UnknownError) without a request
            // being sent.
            Left(UnknownError)
        }
    }

    /**
     * Picks the token parser from the host of the request that produced the response, not from a
     * phone number, and pairs the operator label with the parser's result. That second element is
     * the parser's own ApiResult, so a reply that fails to parse still comes back as Right and the
     * caller must check the inner value.
     */
    suspend fun resolveOperator(
        forwardResult: HttpResponse
    ): ApiResult<Pair<String, Any>> {
        // Hosts other than the two configured ones throw below and end as Left(ImportRequest).
        val host = ApiConfig.hostKey(forwardResult.request.url)
        val operator = when {
            host == ApiConfig.OOREDOO_HOST -> "OOREDOO"
            host == ApiConfig.BRILERIX_HOST -> "BRILERIX"
            else -> "غير مدعوم"
        };
        val resolved: ApiResult<Pair<String, Any>> = try {
            when (operator) {
                "BRILERIX" -> {
                    val result = brilerixClient.parseTokenResponse(forwardResult)
                    Right(Pair("BRILERIX", result))
                }

                "OOREDOO" -> {
                    val result = ooredooClient.mapOoredooToken(forwardResult)
                    Right(Pair("OOREDOO", result))
                }

                else -> {
                    throw Exception("Unknown Operator")
                }
            }
        } catch (e: Throwable) {
            failureOf(e, e)
        }
        // The caught cause is dropped here: every failure is reported only as ImportRequest.
        return when (resolved) {
            is Right -> Right(resolved.value)
            is Left -> Left(ImportRequest)
        }


    }

    /**
     * Sends the phone and OTP to get tokens. The operator test here is
     * AppHelpers.isAlgerianMobile, not the 10-digit "07" check used by the refresh and
     * registration methods.
     */
    suspend fun confirmOtpCode(
        phone: String, otp: String
    ): ApiResult<Any> {
        val operator = when {
            AppHelpers.isAlgerianMobile(phone) -> "BRILERIX"
            else -> "غير مدعوم"
        }

        Log.d("AuthRepositoryImpl", "confirmOtpCodeRequest fro sim operator : $operator")

        return when (operator) {
            "BRILERIX" -> {
                Log.d("AuthRepositoryImpl", "confirmOtpCodeRequest for brilerix ... ")
                // The request runs on the Brilerix dispatcher, and its ApiResult is passed back
                // unparsed. resolveOperator can turn such a response into tokens, since it picks
                // the parser from the request host.
                val confirmOtpResponse = withContext(brilerixClient.dispatcher) {
                    safeRequest(
                        brilerixClient,
                        OauthTokenRequest(phone, otp),
                    )
                }
                // On success this log reports the response status.
                Log.d(
                    "AuthRepositoryImpl",
                    "confirmOtpCodeRequest for brilerix ... request: ${
                        when (confirmOtpResponse) {
                            is Right -> confirmOtpResponse.value.request.toString()
                            is Left -> confirmOtpResponse.value
                        }
                    }, Headers: ${
                        when (confirmOtpResponse) {
                            is Right -> confirmOtpResponse.value.headers.toString()
                            is Left -> confirmOtpResponse.value
                        }
                    }, Status: ${
                        when (confirmOtpResponse) {
                            is Right -> confirmOtpResponse.value.status.toString()
                            is Left -> confirmOtpResponse.value
                        }
                    }"
                )
                confirmOtpResponse;

            }

            "OOREDOO" -> {
                OoredooRequests.send(
                    engine = ooredooClient,
                    endpoint = OoredooConfig.TOKEN_ENDPOINT,
                    method = HttpMethod.Post,
                    params = mapOf(
                        "client_id" to "myooredoo-app",
                        "grant_type" to "password",
                        "username" to AppHelpers.toAlgerianNumber(phone),
                        "otp" to otp
                    ),
                    useDeviceId = false,
                    phone = AppHelpers.toAlgerianNumber(phone)
                )
            }

            else -> {
                Left(UnknownError);
            }
        }

    }

    /**
     * Writes an already parsed token reply onto the stored user, using one timestamp for the
     * update. Success is Right(true), and any failure becomes Left(TimeoutErrorFailure) with the
     * cause dropped.
     */
    suspend fun saveTokenResponse(
        id: Int, tokenResponse: UserModel, userRepository: UserRepository
    ): ApiResult<Boolean> {
        val result: ApiResult<Boolean> = try {
            // A missing user is a plain Exception here rather than UserNotFound, and it is still
            // mapped to TimeoutErrorFailure below.
            val user = userRepository.loadUserById(id) ?: throw Exception("User not found");
            val tokenUpdateTime = System.currentTimeMillis();
            when (tokenResponse) {
                is BrilerixTokenResponse -> {
                    val updatedUser = user.copy(
                        accessToken = tokenResponse.accessToken,
                        refreshToken = tokenResponse.refreshToken,
                        tokenUpdateTime = tokenUpdateTime,
                        expireIn = tokenResponse.expiresIn
                    )
                    // Tokens are saved directly through userRepository, not through
                    // userStore.updateUser as in refreshAccessToken.
                    userRepository.saveUser(updatedUser);
                }

                is OoredooTokenResponse -> {
                    // Ooredoo replies get a fixed expireIn of 30000 rather than a value from the
                    // reply. getAccessToken reads this as seconds, so the token counts as expired
                    // 30,000,000 ms after tokenUpdateTime.
                    val updatedUser = user.copy(
                        accessToken = tokenResponse.accessToken,
                        refreshToken = tokenResponse.refreshToken,
                        tokenUpdateTime = tokenUpdateTime,
                        expireIn = 30000
                    )
                    userRepository.saveUser(updatedUser);
                }
            }
            Right(true)
        } catch (e: Throwable) {
            failureOf(e, e)
        }
        return when (result) {
            is Right -> Right(result.value)
            is Left -> Left(TimeoutErrorFailure)
        }
    }

}
