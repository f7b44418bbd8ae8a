/*
 * Saves one user through the repository and reports Right(true) when it completes. Any thrown
 * error is logged and replaced by Left(TimeoutErrorFailure), whatever its real cause.
 */
package app.user.store

import app.either.ApiResult
import app.either.Left
import app.either.Right
import com.renrinor.notibyte.v2.auth.domain.model.User
import app.result.ResultCatcher
import app.data.error.ErrorBody.TimeoutErrorFailure
import app.log.Logger

class SaveUserResultCoroutine (
    private val repository: UserRepository,
    private val user: User,
){
    @Suppress("TooGenericExceptionCaught")
    suspend operator fun invoke(): ApiResult<Boolean>{
        val result: ApiResult<Boolean> = try {
            // saveUser returns Unit, so let only turns successful completion into Right(true).
            repository.saveUser(user).let {
                Right(true)
            }
        }catch (e : Throwable){
            ResultCatcher.catchFailure(e,e)
        }
        return when (result) {
            is Right -> Right(result.value)
            is Left -> {
                // Only the logged cause keeps the original error; callers see the fixed failure
                // value.
                val cause = result.value as Throwable
                Logger.error(TimeoutErrorFailure, cause)
                Left(TimeoutErrorFailure)
            }
        }
    }
}
