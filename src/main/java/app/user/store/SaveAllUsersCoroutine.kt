/*
 * Saves a list of users concurrently, one async job per user in the caller's scope. It reports
 * Right(true) once all jobs finish, or logs the failure and returns Left(TimeoutErrorFailure).
 */
package app.user.store

import app.either.ApiResult
import app.either.Left
import app.either.Right
import com.renrinor.notibyte.v2.auth.domain.model.User
import app.result.ResultCatcher
import app.data.error.ErrorBody.TimeoutErrorFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import app.log.Logger

class SaveAllUsersCoroutine (
    private val users: ArrayList<User>,
    private val repository : UserRepository,
){
    @Suppress("TooGenericExceptionCaught")
    suspend operator fun invoke(coroutineScope: CoroutineScope): ApiResult<Boolean>{
        val result: ApiResult<Boolean> = try {
            users.map {
                // The saves run in no set order among themselves. awaitAll fails when any job
                // fails, so one failed save fails the whole call, and an empty list gives
                // Right(true) at once.
                coroutineScope.async { repository.saveUser(it) }
            }.awaitAll()

            Right(true)
        }catch (e : Throwable){
            ResultCatcher.catchFailure(e,e)
        }
        return when (result) {
            is Right -> Right(result.value)
            is Left -> {
                val cause = result.value as Throwable
                Logger.error(TimeoutErrorFailure, cause)
                Left(TimeoutErrorFailure)
            }
        }
    }
}
