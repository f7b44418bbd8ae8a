package app.leaderboard

import app.either.ApiResult
import app.user.store.UserRepository
import app.user.store.UserSyncRepository
import app.user.store.getUser
import app.user.store.updateUser
import com.renrinor.notibyte.v2.auth.domain.model.User

// The profile screen's (PelroRelViewModel) reads and writes of one stored user.

/** The stored user with id [userId]; Left when there is none or reading fails. */
suspend fun fetchUserById(
    syncRepository: UserSyncRepository,
    userRepository: UserRepository,
    userId: Int,
): ApiResult<User> = syncRepository.getUser(userRepository, userId)

/** Saves [user]'s profile (name, picture) on its stored row; Right(true) once saved. */
suspend fun syncUserProfile(
    syncRepository: UserSyncRepository,
    userRepository: UserRepository,
    user: User,
): ApiResult<Boolean> = syncRepository.updateUser(userRepository, user)
