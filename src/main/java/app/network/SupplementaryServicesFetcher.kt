/*
 * Decides whether the code stored in the client's config under "brilerix_walk_and_win_code" is
 * listed among the supplementary services in an HTTP response. A blank code stops the check with
 * RemoteConfigMissingError before the response is read. Non-2xx statuses become typed exceptions,
 * and a 2xx body is decoded into BrilerixAvailableServices. Any failure is logged with its mapped
 * error body and then rethrown as EmptyServicesError. A decoded result is narrowed to
 * service-category supplementary information and searched for a matching code.
 */
package app.network

import android.util.Log
import app.either.Either
import app.either.Left
import app.either.Right
import com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.BrilerixAvailableServices
import app.io.IoDispatcher
import app.data.error.ErrorBody.EmptyServicesError
import app.data.error.ErrorBody.RemoteConfigMissingError
import app.data.error.ErrorBody.ServerError
import app.data.error.ErrorBody.UnauthorizedError
import app.data.error.ErrorBody.UnexpectedStatusError
import app.data.error.ErrorBody.UnknownError
import app.data.error.ErrorBody.UnresolvedHostError
import app.exception.ResponseParseException
import app.exception.ServerErrorException
import app.exception.UnauthorizedException
import app.exception.UnexpectedStatusException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import java.nio.channels.UnresolvedAddressException
import app.log.Logger
import app.result.ResultCatcher
import app.json.JsonInstance

suspend fun BrilerixClient.isWalkAndWinCodeListed(response: HttpResponse): Boolean {
    val walkAndWinCode = json.getString("brilerix_walk_and_win_code")
    if (walkAndWinCode.isBlank()) {
        RemoteConfigMissingError.also {
            Logger.recordMessage(it, "Walk and Win code is not set in Firebase Remote Config " +
                "this normal if the feature is disabled or not available yet")
            throw it
        }
    }
    val result: Either<Throwable, BrilerixAvailableServices> = try {
        val statusCode = response.status.value
        // Non-2xx codes fail before decoding: 401 gives UnauthorizedException, 503 gives
        // ServerErrorException and 404 gives UnexpectedStatusException, and the message carries
        // the code and body for the logs.
        if (statusCode !in 200..299) {
            val message = "status code : $statusCode , body : ${response.bodyAsText()}"
            when (statusCode) {
                401 -> throw UnauthorizedException(message)
                in 500..599 -> throw ServerErrorException(message)
                else -> throw UnexpectedStatusException(message)
            }
        }
        // Any decoding failure is rewrapped as ResponseParseException, so the mapping below can
        // tell it apart from status and network failures.
        val services: BrilerixAvailableServices = try {
            JsonInstance.create(IoDispatcher).decodeFromString(response.bodyAsText())
        } catch (e: Exception) {
            throw ResponseParseException(e.toString())
        }
        Right(services)
    } catch (e: Throwable) {
        ResultCatcher.toLeft(e, e)
    }
    val availableServices = when (result) {
        is Right -> result.value
        is Left -> {
            val exception = result.value
            // The error body is used only for logging and the debug line; an unresolved host, for
            // example, is recorded as UnresolvedHostError.
            val err = when (exception) {
                is UnresolvedAddressException -> UnresolvedHostError
                is ResponseParseException -> EmptyServicesError
                is UnauthorizedException -> UnauthorizedError
                is UnexpectedStatusException -> UnexpectedStatusError
                is ServerErrorException -> ServerError
                else -> UnknownError
            }
            Logger.recordCause(err, exception)
            Log.d("BrilerixApiImpl", err.cause.toString())
            // Every failure is reported to the caller as missing supplementary information
            throw EmptyServicesError.also {
                err.cause?.let { e -> Logger.recordCause(it, e) }
                Logger.recordMessage(it, "No supplementary information elements found ")
            }
        }
    }
    val elements = availableServices.included
    // A response without an included list is treated like an empty listing.
    if (elements == null) {
        throw EmptyServicesError.also {
            Logger.recordMessage(it, "No supplementary information elements found ")
        }
    }
    // An element must match both the type and the category, and an element with null attributes is
    // dropped.
    val serviceWithWalkAndWinCode =
        elements.filter { it.type == "supplementary-informations" }
            .filter { it.attributes?.category == "service" }
    if (serviceWithWalkAndWinCode.isEmpty()) {
        EmptyServicesError.also {
            Logger.recordMessage(it, "No supplementary information services found")
            throw it
        }
    }
    // A null informations list yields null, which fails the == true check, so that service counts
    // as not listing the code.
    val isTheWalkAndWinCodeListed = serviceWithWalkAndWinCode.any {
            it.attributes?.informations?.any { info ->
                info.code == walkAndWinCode
            } == true

        }
    return isTheWalkAndWinCodeListed
}
