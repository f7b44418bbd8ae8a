/*
 * Wraps a game backend's HTTP endpoints in suspend functions that return ApiResult values instead
 * of letting status or parsing failures escape. Every method runs the same pipeline. First,
 * safeRequest sends a request object, and a Left from it is passed straight back. Next, a non-2xx
 * status becomes a typed exception, and the body is decoded with a freshly created Json instance.
 * Any throwable caught along the way goes through ResultCatcher.failure and is mapped to an
 * ErrorBody, which is logged and returned as Left. On success, methods return either the decoded
 * model or one field picked from it. The only shared state is the injected HttpClient, so calls
 * keep nothing between them.
 */
package app.api

import app.io.IoDispatcher
import app.either.ApiResult
import app.either.Left
import app.either.Right
import app.data.error.ErrorBody
import app.exception.ResponseParseException
import app.exception.ServerErrorException
import app.exception.UnauthorizedException
import app.exception.UnexpectedStatusException
import app.json.JsonInstance
import app.keyevent.safeRequest
import app.log.Logger
import app.result.ResultCatcher
import com.renrinor.notibyte.v2.game.data.dto.GameTimeBetweenAdsResponse
import com.renrinor.notibyte.v2.game.data.dto.login.LoginResponse
import com.renrinor.notibyte.v2.game.data.dto.register.RegisterResponse
import com.renrinor.notibyte.v2.game.model.GameAchievement
import com.renrinor.notibyte.v2.game.model.GameAchievementInfo
import com.renrinor.notibyte.v2.game.model.GameProgress
import com.renrinor.notibyte.v2.game.model.GameRanking
import com.renrinor.notibyte.v2.game.model.GameState
import com.renrinor.notibyte.v2.util.dto.GeneralMessageResponse
import io.ktor.client.HttpClient
import io.ktor.client.statement.bodyAsText
import java.nio.channels.UnresolvedAddressException
import kotlinx.serialization.builtins.ListSerializer

/**
 * Holds only the HttpClient as a public val. Most request objects receive this instance through
 * this@GameApiClient, so whatever they need from the client is reached through it.
 */
class GameApiClient(
    val client: HttpClient,
) {

    /**
     * Sends PlayGameRequest with the token and, on success, returns only the message field of
     * GeneralMessageResponse, not the whole response.
     */
    suspend fun fetchMessage(token: String): ApiResult<String> {
        // safeRequest yields an Either. A Left here is returned unchanged, so a failure raised
        // before any response exists skips the status check, the ErrorBody mapping and the Logger
        // call below.
        val response = when (val call = client.safeRequest { PlayGameRequest(this@GameApiClient, token) }) {
            is Right -> call.value
            is Left -> return Left(call.value)
        }
        // The status check and the decode share one try, so every failure after a response
        // arrives, typed or not, reaches the same catch and comes out as a Left.
        val result = try {
            val status = response.status.value
            // Non-2xx responses become typed exceptions carrying status code and body
            if (status !in 200 until 300) {
                // Worked cases: 401 throws UnauthorizedException; 503 falls in 500 until 600 and
                // throws ServerErrorException; 404, 302 or 100 match neither branch and throw
                // UnexpectedStatusException. The body text goes into each message so the logged
                // error keeps what the server said.
                when {
                    status == 401 ->
                        throw UnauthorizedException("status code : $status , body : ${response.bodyAsText()}")
                    status in 500 until 600 ->
                        throw ServerErrorException("status code : $status , body : ${response.bodyAsText()}")
                    else ->
                        throw UnexpectedStatusException("status code : $status , body : ${response.bodyAsText()}")
                }
            }
            // The inner catch turns any Exception from reading or decoding the body into
            // ResponseParseException. Examples are malformed JSON or JSON that does not fit the
            // target type. This lets the mapping below tell parse failures apart from status
            // failures.
            val decoded = try {
                // A new Json instance is created on every call rather than kept in a field, and
                // JsonInstance.create is handed IoDispatcher.
                val json = JsonInstance.create(IoDispatcher)
                json.decodeFromString(GeneralMessageResponse.serializer(), response.bodyAsText())
            } catch (e: Exception) {
                // Only e.toString() is passed on, which keeps the original class name and message
                // as text; the original exception is not handed to the constructor.
                throw ResponseParseException(e.toString())
            }
            Right(decoded)
        } catch (e: Throwable) {
            // Every Throwable from the status check or decode is handed to ResultCatcher.failure.
            // The when below treats the Left it returns as holding that throwable and matches it
            // by type.
            ResultCatcher.failure(e, e)
        }
        // Failure and success both end here in the ApiResult shape, and only the Left branch logs.
        return when (result) {
            is Left -> {
                val error = result.value
                // Type-to-ErrorBody table. For example, a 204 with an empty body passes the status
                // check but fails decoding as an empty string, so it ends as EmptyServicesError.
                // Any throwable not listed becomes UnknownError.
                val errorBody =
                    when (error) {
                        is UnresolvedAddressException -> ErrorBody.UnresolvedHostError
                        is ResponseParseException -> ErrorBody.EmptyServicesError
                        is UnauthorizedException -> ErrorBody.UnauthorizedError
                        is UnexpectedStatusException -> ErrorBody.UnexpectedStatusError
                        is ServerErrorException -> ErrorBody.ServerError
                        else -> ErrorBody.UnknownError
                    }
                // The log gets both the mapped ErrorBody and the raw error, so the status code and
                // body text stay visible there even though callers receive only the ErrorBody.
                Logger.log(errorBody, error)
                Left(errorBody)
            }

            is Right -> Right(result.value.message)
        }
    }

    /**
     * Same pipeline as fetchMessage, but AchievementRequest also receives the achievement id, and
     * the decoded GameAchievementInfo is returned whole.
     */
    suspend fun fetchAchievementInfo(token: String, id: Int): ApiResult<GameAchievementInfo> {
        // The id goes into the request unchecked here; an id the server rejects shows up only as
        // whatever status it answers with, mapped by the table below.
        val response = when (val call = client.safeRequest { AchievementRequest(this@GameApiClient, id, token) }) {
            is Right -> call.value
            is Left -> return Left(call.value)
        }
        val result = try {
            val status = response.status.value
            // Non-2xx responses become typed exceptions carrying status code and body
            if (status !in 200 until 300) {
                // A 401 here becomes ErrorBody.UnauthorizedError, which is the only way a caller
                // can tell a rejected token apart from other non-2xx answers.
                when {
                    status == 401 ->
                        throw UnauthorizedException("status code : $status , body : ${response.bodyAsText()}")
                    status in 500 until 600 ->
                        throw ServerErrorException("status code : $status , body : ${response.bodyAsText()}")
                    else ->
                        throw UnexpectedStatusException("status code : $status , body : ${response.bodyAsText()}")
                }
            }
            val decoded = try {
                val json = JsonInstance.create(IoDispatcher)
                // GameAchievementInfo is decoded with its own serializer, so the model class
                // itself defines the expected JSON shape.
                json.decodeFromString(GameAchievementInfo.serializer(), response.bodyAsText())
            } catch (e: Exception) {
                throw ResponseParseException(e.toString())
            }
            Right(decoded)
        } catch (e: Throwable) {
            ResultCatcher.failure(e, e)
        }
        return when (result) {
            is Left -> {
                val error = result.value
                val errorBody =
                    when (error) {
                        is UnresolvedAddressException -> ErrorBody.UnresolvedHostError
                        is ResponseParseException -> ErrorBody.EmptyServicesError
                        is UnauthorizedException -> ErrorBody.UnauthorizedError
                        is UnexpectedStatusException -> ErrorBody.UnexpectedStatusError
                        is ServerErrorException -> ErrorBody.ServerError
                        else -> ErrorBody.UnknownError
                    }
                Logger.log(errorBody, error)
                Left(errorBody)
            }

            is Right -> Right(result.value)
        }
    }

    /**
     * Fetches the current GameState for the token and returns the decoded object as is, with no
     * field picked out.
     */
    suspend fun fetchGameState(token: String): ApiResult<GameState> {
        val response = when (val call = client.safeRequest { StateRequest(this@GameApiClient, token) }) {
            is Right -> call.value
            is Left -> return Left(call.value)
        }
        val result = try {
            val status = response.status.value
            // Non-2xx responses become typed exceptions carrying status code and body
            if (status !in 200 until 300) {
                when {
                    status == 401 ->
                        throw UnauthorizedException("status code : $status , body : ${response.bodyAsText()}")
                    status in 500 until 600 ->
                        throw ServerErrorException("status code : $status , body : ${response.bodyAsText()}")
                    else ->
                        throw UnexpectedStatusException("status code : $status , body : ${response.bodyAsText()}")
                }
            }
            val decoded = try {
                val json = JsonInstance.create(IoDispatcher)
                // If the server's JSON stops matching GameState, this call fails with
                // EmptyServicesError rather than a partial state.
                json.decodeFromString(GameState.serializer(), response.bodyAsText())
            } catch (e: Exception) {
                throw ResponseParseException(e.toString())
            }
            Right(decoded)
        } catch (e: Throwable) {
            // A 5xx answer reaches this catch as ServerErrorException and leaves the method as
            // ErrorBody.ServerError.
            ResultCatcher.failure(e, e)
        }
        return when (result) {
            is Left -> {
                val error = result.value
                val errorBody =
                    when (error) {
                        is UnresolvedAddressException -> ErrorBody.UnresolvedHostError
                        is ResponseParseException -> ErrorBody.EmptyServicesError
                        is UnauthorizedException -> ErrorBody.UnauthorizedError
                        is UnexpectedStatusException -> ErrorBody.UnexpectedStatusError
                        is ServerErrorException -> ErrorBody.ServerError
                        else -> ErrorBody.UnknownError
                    }
                Logger.log(errorBody, error)
                Left(errorBody)
            }

            is Right -> Right(result.value)
        }
    }

    /**
     * Returns the ranking as a list decoded from a top-level JSON array.
     */
    suspend fun fetchRanking(token: String): ApiResult<List<GameRanking>> {
        val response = when (val call = client.safeRequest { RankingRequest(this@GameApiClient, token) }) {
            is Right -> call.value
            is Left -> return Left(call.value)
        }
        val result = try {
            val status = response.status.value
            // Non-2xx responses become typed exceptions carrying status code and body
            if (status !in 200 until 300) {
                when {
                    status == 401 ->
                        throw UnauthorizedException("status code : $status , body : ${response.bodyAsText()}")
                    status in 500 until 600 ->
                        throw ServerErrorException("status code : $status , body : ${response.bodyAsText()}")
                    else ->
                        throw UnexpectedStatusException("status code : $status , body : ${response.bodyAsText()}")
                }
            }
            val decoded = try {
                val json = JsonInstance.create(IoDispatcher)
                // ListSerializer wraps GameRanking's serializer, so the body must be a JSON array.
                // An empty array gives an empty list, while a JSON object at the top level fails
                // to decode and becomes EmptyServicesError.
                json.decodeFromString(ListSerializer(GameRanking.serializer()), response.bodyAsText())
            } catch (e: Exception) {
                throw ResponseParseException(e.toString())
            }
            Right(decoded)
        } catch (e: Throwable) {
            // Decode failures arrive here already wrapped as ResponseParseException by the inner
            // catch, so they map to EmptyServicesError, not UnknownError.
            ResultCatcher.failure(e, e)
        }
        return when (result) {
            is Left -> {
                val error = result.value
                val errorBody =
                    when (error) {
                        is UnresolvedAddressException -> ErrorBody.UnresolvedHostError
                        is ResponseParseException -> ErrorBody.EmptyServicesError
                        is UnauthorizedException -> ErrorBody.UnauthorizedError
                        is UnexpectedStatusException -> ErrorBody.UnexpectedStatusError
                        is ServerErrorException -> ErrorBody.ServerError
                        else -> ErrorBody.UnknownError
                    }
                Logger.log(errorBody, error)
                Left(errorBody)
            }

            is Right -> Right(result.value)
        }
    }

    /**
     * The only call without a token. On success it returns just the minute field of
     * GameTimeBetweenAdsResponse as an Int.
     */
    suspend fun fetchTimeBetweenAds(): ApiResult<Int> {
        // TimeRequest is built from the client instance alone.
        val response = when (val call = client.safeRequest { TimeRequest(this@GameApiClient) }) {
            is Right -> call.value
            is Left -> return Left(call.value)
        }
        val result = try {
            val status = response.status.value
            // Non-2xx responses become typed exceptions carrying status code and body
            if (status !in 200 until 300) {
                when {
                    status == 401 ->
                        throw UnauthorizedException("status code : $status , body : ${response.bodyAsText()}")
                    status in 500 until 600 ->
                        throw ServerErrorException("status code : $status , body : ${response.bodyAsText()}")
                    else ->
                        throw UnexpectedStatusException("status code : $status , body : ${response.bodyAsText()}")
                }
            }
            val decoded = try {
                val json = JsonInstance.create(IoDispatcher)
                // The response wrapper is decoded first and unwrapped to its minute field only in
                // the Right branch below.
                json.decodeFromString(GameTimeBetweenAdsResponse.serializer(), response.bodyAsText())
            } catch (e: Exception) {
                throw ResponseParseException(e.toString())
            }
            Right(decoded)
        } catch (e: Throwable) {
            ResultCatcher.failure(e, e)
        }
        return when (result) {
            is Left -> {
                val error = result.value
                val errorBody =
                    when (error) {
                        is UnresolvedAddressException -> ErrorBody.UnresolvedHostError
                        is ResponseParseException -> ErrorBody.EmptyServicesError
                        is UnauthorizedException -> ErrorBody.UnauthorizedError
                        is UnexpectedStatusException -> ErrorBody.UnexpectedStatusError
                        is ServerErrorException -> ErrorBody.ServerError
                        else -> ErrorBody.UnknownError
                    }
                Logger.log(errorBody, error)
                Left(errorBody)
            }

            is Right -> Right(result.value.minute)
        }
    }

    /**
     * Returns every achievement as a list decoded from a top-level JSON array, following the same
     * error mapping as the other calls.
     */
    suspend fun fetchAchievements(token: String): ApiResult<List<GameAchievement>> {
        // Unlike most requests here, AchievementsRequest is built from the token alone, without
        // this@GameApiClient.
        val response = when (val call = client.safeRequest { AchievementsRequest(token) }) {
            is Right -> call.value
            is Left -> return Left(call.value)
        }
        val result = try {
            val status = response.status.value
            // Non-2xx responses become typed exceptions carrying status code and body
            if (status !in 200 until 300) {
                when {
                    status == 401 ->
                        throw UnauthorizedException("status code : $status , body : ${response.bodyAsText()}")
                    status in 500 until 600 ->
                        throw ServerErrorException("status code : $status , body : ${response.bodyAsText()}")
                    else ->
                        throw UnexpectedStatusException("status code : $status , body : ${response.bodyAsText()}")
                }
            }
            val decoded = try {
                val json = JsonInstance.create(IoDispatcher)
                // As in fetchRanking, a top-level JSON object instead of an array fails here and
                // ends as EmptyServicesError.
                json.decodeFromString(ListSerializer(GameAchievement.serializer()), response.bodyAsText())
            } catch (e: Exception) {
                throw ResponseParseException(e.toString())
            }
            Right(decoded)
        } catch (e: Throwable) {
            ResultCatcher.failure(e, e)
        }
        return when (result) {
            is Left -> {
                val error = result.value
                val errorBody =
                    when (error) {
                        is UnresolvedAddressException -> ErrorBody.UnresolvedHostError
                        is ResponseParseException -> ErrorBody.EmptyServicesError
                        is UnauthorizedException -> ErrorBody.UnauthorizedError
                        is UnexpectedStatusException -> ErrorBody.UnexpectedStatusError
                        is ServerErrorException -> ErrorBody.ServerError
                        else -> ErrorBody.UnknownError
                    }
                Logger.log(errorBody, error)
                Left(errorBody)
            }

            is Right -> Right(result.value)
        }
    }

    /**
     * Fetches GameProgress for the token and returns the decoded object whole.
     */
    suspend fun fetchProgress(token: String): ApiResult<GameProgress> {
        // ProgressRequest, like AchievementsRequest, takes only the token.
        val response = when (val call = client.safeRequest { ProgressRequest(token) }) {
            is Right -> call.value
            is Left -> return Left(call.value)
        }
        val result = try {
            val status = response.status.value
            // Non-2xx responses become typed exceptions carrying status code and body
            if (status !in 200 until 300) {
                when {
                    status == 401 ->
                        throw UnauthorizedException("status code : $status , body : ${response.bodyAsText()}")
                    status in 500 until 600 ->
                        throw ServerErrorException("status code : $status , body : ${response.bodyAsText()}")
                    else ->
                        throw UnexpectedStatusException("status code : $status , body : ${response.bodyAsText()}")
                }
            }
            val decoded = try {
                val json = JsonInstance.create(IoDispatcher)
                // Any mismatch between the body and GameProgress is reported as
                // EmptyServicesError, the same code used for every decode failure.
                json.decodeFromString(GameProgress.serializer(), response.bodyAsText())
            } catch (e: Exception) {
                throw ResponseParseException(e.toString())
            }
            Right(decoded)
        } catch (e: Throwable) {
            ResultCatcher.failure(e, e)
        }
        return when (result) {
            is Left -> {
                val error = result.value
                val errorBody =
                    when (error) {
                        is UnresolvedAddressException -> ErrorBody.UnresolvedHostError
                        is ResponseParseException -> ErrorBody.EmptyServicesError
                        is UnauthorizedException -> ErrorBody.UnauthorizedError
                        is UnexpectedStatusException -> ErrorBody.UnexpectedStatusError
                        is ServerErrorException -> ErrorBody.ServerError
                        else -> ErrorBody.UnknownError
                    }
                Logger.log(errorBody, error)
                Left(errorBody)
            }

            is Right -> Right(result.value)
        }
    }

    /**
     * Sends login and password through LoginCall and, on success, returns only the rememberToken
     * field of LoginResponse.
     */
    suspend fun login(login: String, password: String): ApiResult<String> {
        // A transport failure comes back as the Left from safeRequest without being logged here;
        // only failures after a response is received reach Logger.
        val response = when (val call = client.safeRequest { LoginCall(this@GameApiClient, login, password) }) {
            is Right -> call.value
            is Left -> return Left(call.value)
        }
        val result = try {
            val status = response.status.value
            // Non-2xx responses become typed exceptions carrying status code and body
            if (status !in 200 until 300) {
                // If the server answers 401 to bad credentials, the caller receives
                // UnauthorizedError; any other 4xx becomes UnexpectedStatusError.
                when {
                    status == 401 ->
                        throw UnauthorizedException("status code : $status , body : ${response.bodyAsText()}")
                    status in 500 until 600 ->
                        throw ServerErrorException("status code : $status , body : ${response.bodyAsText()}")
                    else ->
                        throw UnexpectedStatusException("status code : $status , body : ${response.bodyAsText()}")
                }
            }
            val decoded = try {
                val json = JsonInstance.create(IoDispatcher)
                // The whole LoginResponse must decode before rememberToken is read, so a body
                // missing other required fields also fails as EmptyServicesError.
                json.decodeFromString(LoginResponse.serializer(), response.bodyAsText())
            } catch (e: Exception) {
                throw ResponseParseException(e.toString())
            }
            Right(decoded)
        } catch (e: Throwable) {
            ResultCatcher.failure(e, e)
        }
        return when (result) {
            is Left -> {
                val error = result.value
                val errorBody =
                    when (error) {
                        is UnresolvedAddressException -> ErrorBody.UnresolvedHostError
                        is ResponseParseException -> ErrorBody.EmptyServicesError
                        is UnauthorizedException -> ErrorBody.UnauthorizedError
                        is UnexpectedStatusException -> ErrorBody.UnexpectedStatusError
                        is ServerErrorException -> ErrorBody.ServerError
                        else -> ErrorBody.UnknownError
                    }
                Logger.log(errorBody, error)
                Left(errorBody)
            }

            is Right -> Right(result.value.rememberToken)
        }
    }

    /**
     * Sends username, email and password through RegisterCall and returns the accessToken field of
     * RegisterResponse, not the rememberToken field that login returns.
     */
    suspend fun register(username: String, email: String, password: String): ApiResult<String> {
        // The when is split across lines only for width; it returns a safeRequest Left unchanged,
        // as in the other methods.
        val response =
            when (val call = client.safeRequest { RegisterCall(this@GameApiClient, username, email, password) }) {
                is Right -> call.value
                is Left -> return Left(call.value)
            }
        val result = try {
            val status = response.status.value
            // Non-2xx responses become typed exceptions carrying status code and body
            if (status !in 200 until 300) {
                // A conflict-style answer such as 409 is neither 401 nor 5xx, so it ends as
                // UnexpectedStatusError with its body kept only in the logged exception message.
                when {
                    status == 401 ->
                        throw UnauthorizedException("status code : $status , body : ${response.bodyAsText()}")
                    status in 500 until 600 ->
                        throw ServerErrorException("status code : $status , body : ${response.bodyAsText()}")
                    else ->
                        throw UnexpectedStatusException("status code : $status , body : ${response.bodyAsText()}")
                }
            }
            val decoded = try {
                val json = JsonInstance.create(IoDispatcher)
                // RegisterResponse is decoded in full before accessToken is taken from it in the
                // Right branch.
                json.decodeFromString(RegisterResponse.serializer(), response.bodyAsText())
            } catch (e: Exception) {
                throw ResponseParseException(e.toString())
            }
            Right(decoded)
        } catch (e: Throwable) {
            ResultCatcher.failure(e, e)
        }
        // Only accessToken leaves this method on success; the rest of the decoded RegisterResponse
        // is dropped.
        return when (result) {
            is Left -> {
                val error = result.value
                val errorBody =
                    when (error) {
                        is UnresolvedAddressException -> ErrorBody.UnresolvedHostError
                        is ResponseParseException -> ErrorBody.EmptyServicesError
                        is UnauthorizedException -> ErrorBody.UnauthorizedError
                        is UnexpectedStatusException -> ErrorBody.UnexpectedStatusError
                        is ServerErrorException -> ErrorBody.ServerError
                        else -> ErrorBody.UnknownError
                    }
                Logger.log(errorBody, error)
                Left(errorBody)
            }

            is Right -> Right(result.value.accessToken)
        }
    }
}
