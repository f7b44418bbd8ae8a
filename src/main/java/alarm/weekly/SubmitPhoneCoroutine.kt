/*
 * Normalizes the user's phone number and sends it with an access token to the subscription product
 * check, returning the HTTP status. Without a token it returns Left(UnauthorizedError) and skips
 * the API call.
 */
package alarm.weekly

import app.either.ApiResult
import app.either.Left
import app.either.valueOrNull
import app.data.error.ErrorBody.UnauthorizedError
import com.renrinor.notibyte.v2.auth.domain.model.User
import io.ktor.http.HttpStatusCode

internal suspend fun submitPhoneCoroutine(user: User, deps: AuthDependencies): ApiResult<HttpStatusCode> {
    // Bring the number into the international 213 format
    var phone = user.userNumber
    phone = phone.replace(" ", "")
    // For example "0550 12 34 56" becomes "213550123456"; only a leading "0" is dropped.
    phone = when {
        phone.startsWith("+213") -> phone.replace("+", "")
        phone.startsWith("213") -> phone
        else -> "213" + phone.removePrefix("0")
    }
    val tokenResult = deps.api.getAccessToken(deps.database.t(), user.id, true)
    val token = tokenResult.valueOrNull ?: return Left(UnauthorizedError)
    // The repository's ApiResult is returned as is, without the catch-and-collapse used by the
    // gift code check.
    return deps.repository.checkSubscriptionProduct(phone, token)
}
