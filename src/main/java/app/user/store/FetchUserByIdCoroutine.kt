/*
 * Loads one user by id and wraps it in an ApiResult. A missing user and any thrown error both end
 * as Left(UnknownErrorFailure) after the cause is logged.
 */
package app.user.store

import app.either.ApiResult
import app.either.Left
import app.either.Right
import com.renrinor.notibyte.v2.auth.domain.model.User
import app.result.ResultCatcher
import app.data.error.ErrorBody.UnknownErrorFailure
import app.log.Logger

class FetchUserByIdCoroutine(
    private val repository: UserRepository,
    private val userId: Int,
) {
    @Suppress("TooGenericExceptionCaught", "TooGenericExceptionThrown")
    suspend operator fun invoke(): ApiResult<User> {
        val result: ApiResult<User> = try {
            // A null result is turned into an exception, so not-found takes the same failure path
            // as a database error.
            val user = repository.loadUserById(userId) ?: throw Exception("User not found")
            Right(user)
        } catch (e: Throwable) {
            ResultCatcher.catchFailure(e, e)
        }
        return when (result) {
            is Right -> Right(result.value)
            is Left -> {
                val cause = result.value as Throwable
                Logger.error(UnknownErrorFailure, cause)
                Left(UnknownErrorFailure)
            }
        }
    }
}
