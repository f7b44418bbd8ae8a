package app.keyevent

import app.auth.network.TokenResponseParser
import app.either.ApiResult
import app.either.Either
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpResponse
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Sends one request and returns its response as Right, or the failure (no connection, unknown
 * host, timeout, a request that could not be built) as Left. Any status is a response: callers
 * read the status themselves. Cancellation is not caught.
 *
 * Three call shapes:
 *  - safeRequest(client, suspend (HttpClient) -> HttpResponse)
 *  - client.safeRequest { SomeRequest(...) }: the block gives a request object that is sent with
 *    its `invoke(client)` / `execute(client)` / `execute()` (or an HttpResponse directly)
 *  - safeRequest(apiClient, requestObject): the request object sent with the api client's HttpClient
 */
suspend fun safeRequest(
    client: HttpClient,
    call: suspend (HttpClient) -> HttpResponse
): ApiResult<HttpResponse> = try {
    Either.Right(call(client))
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    Either.Left(e)
}

@JvmName("safeRequestOf")
suspend fun HttpClient.safeRequest(block: suspend HttpClient.() -> Any?): ApiResult<HttpResponse> =
    safeRequest(this) { client -> sendRequestObject(client, client.block()) }

suspend fun safeRequest(api: TokenResponseParser, request: Any): ApiResult<HttpResponse> =
    api.client.safeRequest { request }

/** Sends a request object through the member it declares for that. */
private suspend fun sendRequestObject(client: HttpClient, request: Any?): HttpResponse {
    if (request is HttpResponse) return request
    requireNotNull(request) { "no request to send" }
    val methods = request.javaClass.methods
    val cont = Continuation::class.java
    // suspend fun invoke(client) / execute(client) / execute() compile to (…, Continuation)
    val withClient: Method? = methods.firstOrNull {
        (it.name == "invoke" || it.name == "execute") && it.parameterCount == 2 &&
            it.parameterTypes[0].isAssignableFrom(HttpClient::class.java) && it.parameterTypes[1] == cont
    }
    val noArg: Method? = methods.firstOrNull {
        (it.name == "invoke" || it.name == "execute") && it.parameterCount == 1 && it.parameterTypes[0] == cont
    }
    val method = withClient ?: noArg
        ?: throw IllegalArgumentException("${request.javaClass.name} has no invoke/execute to send it")
    val result = suspendCoroutineUninterceptedOrReturn<Any?> { c ->
        try {
            if (method === withClient) method.invoke(request, client, c) else method.invoke(request, c)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }
    return result as HttpResponse
}
