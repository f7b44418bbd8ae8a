/*
 * Sends one HTTP call per request() and wraps the outcome in an Either, with ContactException on
 * the left and the raw HttpResponse on the right. Each call builds its own OkHttp-backed client,
 * then either submits a url-encoded form or sends a hand-built request with an optional string
 * body. Both branches give method and header setup to RequestConfigurer, so they send the same
 * headers. Failures are logged and replaced by one shared ContactException, while coroutine
 * cancellation is rethrown.
 */
package app.network.request

import api.ApiClient
import app.either.Either as ApiResult
import app.either.Left
import app.either.Right
import app.data.error.ErrorBody.ContactException
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp as CIO
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.contentType
import app.log.log
import kotlin.coroutines.cancellation.CancellationException

/**
 * Subclasses issue calls through request(); it takes every header input as a parameter and reads
 * no per-instance state.
 */
abstract class HttpApiClient : ApiClient {

    /**
     * Falls back to the fixed string when the system property is unset; inside request() the
     * userAgent parameter shadows this property.
     */
    protected val userAgent: String = System.getProperty("http.agent") ?: "DefaultUserAgent"


    protected val clientId = "YOUR_CLIENT_ID"
    protected val clientSecret =  "YOUR_CLIENT_SECRET"

    protected suspend fun request(url: String,
                                  method: HttpMethod,
                                  userAgent: String,
                                  form: Map<*,*>?,
                                  body: String?,
                                  authToken: String?,
                                  contentType: ContentType,
                                  forceUpdate: Boolean,
                                  sendVersionHeader: Boolean,
                                  msisdn: String,
                                  platform: String?,
                                  keepAlive: Boolean?): ApiResult<ContactException, HttpResponse> {
         // A fresh client per call; it is closed at the end or before cancellation is rethrown,
         // and its default request always carries the given content type.
         val client = HttpClient(CIO) {
             defaultRequest { contentType(contentType) }
         }
        val result: ApiResult<Throwable, HttpResponse> = try {
            // The form is used only when it is non-null and the content type is form-urlencoded; a
            // form with a JSON content type is ignored and the body is sent instead.
            val response = if (form != null && contentType == ContentType.Application.FormUrlEncoded) {
                val res = client.submitForm(url = url, formParameters = Parameters.build {
                    for (entry in form.entries) {
                        // A non-String key or value throws ClassCastException here, which ends up
                        // as a Left below.
                        append(entry.key as String, entry.value as String)
                    }
                }, encodeInQuery = false, block = RequestConfigurer(
                    method,
                    contentType,
                    authToken,
                    sendVersionHeader,
                    forceUpdate,
                    msisdn,
                    platform,
                    userAgent,
                    keepAlive
                ))
                res
            } else {
                // This branch builds the request by hand and calls the configurer directly, just
                // as submitForm receives it as its block.
                val req = HttpRequestBuilder()
                req.url(url)
                RequestConfigurer(
                    method,
                    contentType,
                    authToken,
                    sendVersionHeader,
                    forceUpdate,
                    msisdn,
                    platform,
                    userAgent,
                    keepAlive
                ).invoke(req)
                // A null body sends no payload at all.
                if (body != null) {
                    req.setBody(body)
                }
                HttpStatement(req, client).execute()

             }
            Right(response)
        } catch (e: CancellationException) {
            // Close here because the close after the when is skipped when rethrowing.
            client.close()
            // Rethrown so the caller's coroutine still sees cancellation instead of a Left.
            throw e
        } catch (e: Throwable) {
            // Any other Throwable, from building or sending, becomes Left.
            Left(e)
        }
        // Every failure maps to the same ContactException.instance, so callers cannot tell causes
        // apart; the original error survives only in the log.
        val mapped: ApiResult<ContactException, HttpResponse> = when (result) {
            is Right -> Right(result.value)
            is Left -> {
                val error = result.value
                Left(ContactException.instance.also {
                    log(it, error)
                })
            }
        }
        client.close()
        return mapped
    }
}
