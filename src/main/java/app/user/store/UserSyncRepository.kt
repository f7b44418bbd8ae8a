package app.user.store

import H5.m0
import app.either.ApiResult
import app.either.Left
import app.either.Right
import app.either.getOrNull
import com.renrinor.notibyte.v2.auth.domain.model.User
import app.data.error.ErrorBody.NetworkErrorFailure
import app.data.error.ErrorBody.TimeoutErrorFailure
import java.util.Date
import app.log.Logger
import app.result.ResultCatcher

/**
 * Holds no state; every method takes the repository as an argument and returns failures as Left
 * instead of throwing.
 */
class UserSyncRepository {

    /**
     * Removes a user from the local database.
     *
     * @param user The user record to be removed.
     * @return An [ApiResult] indicating success or a [NetworkErrorFailure] if an error occurs.
     */
    suspend fun removeUser(
        userRepository: UserRepository,
        user: User
    ): ApiResult<Boolean> {
        val result: ApiResult<Boolean> = try {
            // Write access inside a transaction
            m0(userRepository.database, {
                removeMultipleUserMetaData(userRepository, listOf(user))
            }, false, true)
            Right(true)
        } catch (e: Throwable) {
            ResultCatcher.failureOf(e, e)
        }
        return when (result) {
            is Right -> Right(result.value)
            is Left -> {
                // Whatever the cause, callers only ever see NetworkErrorFailure; the original
                // throwable is kept only in the log.
                val error = result.value as Throwable
                Logger.log(NetworkErrorFailure, error)
                Left(NetworkErrorFailure)
            }
        }
    }

    /**
     * Fetches all users from the local database.
     *
     * @return An [ApiResult] containing a list of users, or a [NetworkErrorFailure] if no data is found or an error occurs.
     */
    suspend fun fetchUsers(userRepository: UserRepository): ApiResult<List<User>> {
        val result: ApiResult<List<User>> = try {
            // Read-only access without a transaction
            val users: List<User>? = m0(userRepository.database, {
                selectAllUsersAndOrderByLastTimeActivatedDesc(userRepository)
            }, true, false)
            // A null query result is turned into a failure, while an empty list is still returned
            // as Right.
            Right(users ?: throw NetworkErrorFailure)
        } catch (e: Throwable) {
            ResultCatcher.failureOf(e, e)
        }
        return when (result) {
            is Right -> Right(result.value)
            is Left -> {
                val error = result.value as Throwable
                Logger.log(NetworkErrorFailure, error)
                Left(NetworkErrorFailure)
            }
        }
    }

    /**
     * Fetches users from the database matching a specific user number.
     *
     * @param userNumber The user number to filter by.
     * @return An [ApiResult] containing a list of matching users.
     */
    suspend fun fetchUsersByKey(userRepository: UserRepository, userNumber: String): ApiResult<List<User>> {
        val result: ApiResult<List<User>> = try {
            // Read-only access without a transaction
            val users: List<User> = m0(userRepository.database, {
                selectUsersByUserNumberOrderByLastTimeActivatedAsc(userRepository, userNumber)
            }, true, false)
            // An empty list means no user has this number and counts as success.
            Right(users)
        } catch (e: Throwable) {
            ResultCatcher.failureOf(e, e)
        }
        return when (result) {
            is Right -> Right(result.value)
            is Left -> {
                val error = result.value as Throwable
                Logger.log(NetworkErrorFailure, error)
                Left(NetworkErrorFailure)
            }
        }
    }

    /**
     * Synchronizes a user into the local database.
     *
     * Existing records with the same user number are removed.
     * If any were found, the last activated time of the most recent one is preserved and set on the current user.
     *
     * @param currentUser The user to store.
     * @param userRepository The data access object used for the database.
     * @return An [ApiResult] indicating success or failure.
     */
    suspend fun syncUser(
        userRepository: UserRepository,
        currentUser: User
    ): ApiResult<Boolean> {
        val result: ApiResult<Boolean> = try {
            // A failed lookup gives null here and is handled like "no existing records", so the
            // new user is still inserted, just without a preserved activation time.
            val users = fetchUsersByKey(userRepository, currentUser.userNumber).getOrNull()

            var oldLastActivatedTime: Date? = null
            if (users != null && !users.isEmpty()) {
                // The lookup sorts by last activation time ascending, so last() is the most recent
                // time among the duplicates.
                oldLastActivatedTime = users.last().lastTimeActivated
                for (oldUser in users) {
                    // Each removal runs in its own write transaction, separate from the insert
                    // below, and its returned result is not checked before inserting.
                    removeUser(userRepository, oldUser)
                }
            }

            // Only lastTimeActivated is taken from the old record; every other field comes from
            // currentUser.
            val updatedUser = if (oldLastActivatedTime != null) {
                currentUser.copy(lastTimeActivated = oldLastActivatedTime)
            } else {
                currentUser
            }

            // Write access inside a transaction
            m0(userRepository.database, {
                insertMultipleUserMetaData(
                    userRepository,
                    listOf(updatedUser)
                )
            }, false, true)
            Right(true)
        } catch (e: Throwable) {
            ResultCatcher.failureOf(e, e)
        }
        return when (result) {
            is Right -> Right(result.value)
            is Left -> {
                val error = result.value as Throwable
                Logger.log(NetworkErrorFailure, error)
                Left(NetworkErrorFailure)
            }
        }
    }

    /**
     * Saves a sync status record (timestamp and status code) into the database.
     *
     * @param date The timestamp of the sync event.
     * @param status The status code.
     * @return An [ApiResult] indicating success or a [TimeoutErrorFailure].
     */
    suspend fun saveSyncTime(
        date: Date,
        userRepository: UserRepository,
        status: Int
    ): ApiResult<Boolean> {
        val result: ApiResult<Boolean> = try {
            // Write access inside a transaction
            m0(userRepository.database, {
                insertSyncStatus(userRepository, SyncStatus(date = date, syncStatusCode = status))
            }, false, true)
            Right(true)
        } catch (e: Throwable) {
            ResultCatcher.failureOf(e, e)
        }
        return when (result) {
            is Right -> Right(result.value)
            is Left -> {
                val error = result.value as Throwable
                // Unlike the other methods, a failed sync-status write is reported as
                // TimeoutErrorFailure.
                Logger.log(TimeoutErrorFailure, error)
                Left(TimeoutErrorFailure)
            }
        }
    }
}
