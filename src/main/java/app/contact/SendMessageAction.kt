/*
 * Sends a contact message by posting a form with a fixed sender address and the given text through
 * the service's client. A non-OK status or a failed request is thrown, caught and passed to
 * ResultCatcher. Every Left after that is logged and collapsed into Left(ContactException), so
 * callers get either Right(message) or that single error.
 */
package app.contact

import app.either.ApiResult
import app.either.Left
import app.result.ResultCatcher
import app.either.Right
import app.keyevent.safeRequest
import app.log.Logger
import app.data.error.ErrorBody.ContactException
import io.ktor.http.HttpStatusCode
import io.ktor.http.ParametersBuilder

public class SendMessageAction(
    private val service: MailClient,
    private val message: String,
) {
    public suspend operator fun invoke(): ApiResult<String> {
        return try {
            val parameters = ParametersBuilder().apply {
                append("email", "sender@mail.example")
                append("message", message)
            }.build()

            val result = safeRequest(service.client, ContactFormSubmitAction(parameters)::invoke)

            when (result) {
                is Right -> {
                    val httpResponse = result.value

                    // Only status 200 counts as success, so another 2xx code such as 201 also ends
                    // as a ContactException.
                    if (!httpResponse.status.value.equals(HttpStatusCode.OK.value)) {
                        Logger.error(ContactException, "Error sending message: $httpResponse")
                        throw ContactException
                    } else Right(message)
                }
                is Left -> {
                    // Rethrowing sends request failures into the same catch as a bad status, so
                    // both take one error path.
                    throw result.value
                }
            }
        } catch (runnable: Throwable) {
            ResultCatcher.fromThrowable(runnable, runnable)
        }.let { result ->
            when (result) {
                is Right -> {
                    Right(result.value)
                }
                is Left -> {
                    val error = result.value
                    Logger.errorWithCause(ContactException, error)
                    Left(ContactException)
                }
            }
        }
    }
}
