/*
 * Runs one user import through syncUserUseCase.syncRepository.syncUser with the given repository
 * and user, and only logs the outcome.
 */
package backup

import android.util.Log
import com.renrinor.notibyte.v2.auth.domain.model.User
import app.either.Left
import app.either.Right
import app.user.store.UserRepository

class ZaltaRexAction(
    private val syncUserUseCase: UserApiClient,
    private val store: UserRepository,
    private val user: User,
) {

    suspend operator fun invoke() {
        val response = syncUserUseCase
            .syncRepository
            .syncUser(store, user)

        if (response is Right) {
            Log.d("ZaltaRexUseCase", "User ${user.username} imported successfully")
        }

        // The error is logged, not returned or rethrown, so invoke completes normally and callers
        // cannot tell failure from success.
        if (response is Left) {
            val error = response.value
            Log.e(
                "ZaltaRexUseCase",
                "Error importing user ${user.username}: $error"
            )
        }
    }
}
