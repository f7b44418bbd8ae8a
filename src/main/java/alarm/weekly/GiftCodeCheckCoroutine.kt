/*
 * Fetches an access token, normalizes the user's phone number and asks the API for the
 * subscriber's connected products. The result is true when the response body contains the gift
 * code string. Any failure, including a missing token, is logged and returned as
 * Left(UnknownError).
 */
package alarm.weekly

import brilerix.serializers.ServiceCategory
import app.either.ApiResult
import app.either.Left
import app.either.valueOrNull
import app.either.Right
import app.data.error.ErrorBody
import app.data.error.ErrorBody.UnauthorizedError
import app.data.error.ErrorBody.UnknownError
import app.log.Logger
import app.result.ResultCatcher
import com.renrinor.notibyte.v2.auth.domain.model.User
import io.ktor.client.statement.bodyAsText

internal suspend fun giftCodeCheckCoroutine(useCase: TwoGbActivationUseCase, user: User): ApiResult<Boolean> {
    var giftCodeActivated = false
    val outcome: ApiResult<Boolean> = try {
        // Passes false where submitPhoneCoroutine passes true; what the flag changes is decided
        // inside getAccessToken.
        val tokenResult = useCase.api.getAccessToken(useCase.database.t(), user.id, false)
        val validToken = tokenResult.valueOrNull ?: throw UnauthorizedError
        // Bring the number into the international 213 format
        var phone = user.userNumber
        phone = phone.replace(" ", "")
        phone = when {
            // Removes every plus sign, not only the leading one: "+213 550" becomes "213550".
            phone.startsWith("+213") -> phone.replace("+", "")
            phone.startsWith("213") -> phone
            else -> "213" + phone.removePrefix("0")
        }
        val productTypes = listOf(
            ServiceCategory.CONNECTED_PRODUCTS,
        )
        val result = useCase.repository.getSubscriberInformation(phone, productTypes, validToken)
        when (result) {
            is Left -> throw result.value as ErrorBody
            is Right -> {
                val response = result.value
                val responseBody = response.bodyAsText()
                // A plain substring search over the whole raw body, so the code matching anywhere
                // in the text counts as activated.
                giftCodeActivated = responseBody.contains("GIFTWALKWIN2GO")
            }
        }
        Right(giftCodeActivated)
    } catch (e: Throwable) {
        ResultCatcher.failureOf(e, e)
    }
    return when (outcome) {
        is Right -> Right(outcome.value)
        is Left -> {
            val cause = outcome.value as Throwable
            Logger.log(UnknownError, cause)
            Left(UnknownError)
        }
    }
}
