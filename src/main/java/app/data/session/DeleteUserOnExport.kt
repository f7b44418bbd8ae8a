/*
 * Deletes one user through the session's executor and reports the outcome only to the Android log,
 * as an error on Left or a debug line on Right, returning nothing.
 */
package app.data.session

import android.util.Log
import app.data.error.ErrorBody
import app.either.Left
import app.either.Right
import com.renrinor.notibyte.v2.auth.domain.model.User
import app.user.store.UserRepository

class DeleteUserOnExport(
    private val useCase: DatabaseSession,
    private val dao: UserRepository,
    private val user: User
) {
    suspend operator fun invoke() {
        val result = useCase.executor.removeUser(dao, user)
        if (result is Left<*>) {
            // The Left value goes to Log.e as its throwable, cast to ErrorBody.
            Log.e(TAG, "Error deleting user: ${user.id}", result.value as ErrorBody)
        }
        if (result is Right<*>) {
            Log.d(TAG, "User deleted successfully: ${user.id}")
        }
    }

    companion object {
        private const val TAG = "SaveExportationUseCase"
    }
}
