package app.user.store

import app.either.ApiResult
import com.renrinor.notibyte.v2.auth.domain.model.User

// UserSyncRepository operations its callers use beside the ones it declares.

/** Updates the stored row of [user]; Right(true) once saved, Left(TimeoutErrorFailure) on failure. */
suspend fun UserSyncRepository.updateUser(userRepository: UserRepository, user: User): ApiResult<Boolean> =
    SaveUserResultCoroutine(userRepository, user).invoke()

/** The stored user with id [slotId]; Left(UnknownErrorFailure) when there is none or reading fails. */
suspend fun UserSyncRepository.getUser(userRepository: UserRepository, slotId: Int): ApiResult<User> =
    FetchUserByIdCoroutine(userRepository, slotId).invoke()
