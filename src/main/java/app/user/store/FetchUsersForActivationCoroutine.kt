/*
 * Queries users with a cutoff seven days before the current local time and returns them as Right.
 * On any failure it logs the cause and a warning and returns Left(NetworkErrorFailure).
 */
package app.user.store

import H5.u0_2
import app.either.ApiResult
import app.either.Left
import app.either.Right
import com.renrinor.notibyte.v2.auth.domain.model.User
import datetime.toZonedDateTime
import app.result.ResultCatcher
import app.data.error.ErrorBody.NetworkErrorFailure
import java.time.LocalDateTime
import java.util.Date
import app.log.Logger
import query.QueryBlock

class FetchUsersForActivationCoroutine(
    private val repository: UserRepository,
) {
    @Suppress("TooGenericExceptionCaught", "UNCHECKED_CAST")
    suspend operator fun invoke(): ApiResult<List<User>> {
        val result: ApiResult<List<User>> = try {
            // cutoff: seven days before now
            val time = LocalDateTime.now().minusDays(7)
            // The local time goes through toZonedDateTime to get an instant, so the query receives
            // a java.util.Date.
            val date = Date.from(toZonedDateTime(time).toInstant())
            // The cast to List<User> is unchecked because of generic erasure, so a wrong element
            // type would only fail where the list is read.
            val users = u0_2.m0(repository.database, QueryBlock(repository, 26, date), true, false) as List<User>
            Right(users)
        } catch (e: Throwable) {
            ResultCatcher.catchFailure(e, e)
        }
        return when (result) {
            is Right -> Right(result.value)
            is Left -> {
                val cause = result.value as Throwable
                Logger.error(NetworkErrorFailure, cause)
                Logger.warn(NetworkErrorFailure, "Failed to fetch users ready for activation")
                Left(NetworkErrorFailure)
            }
        }
    }
}
