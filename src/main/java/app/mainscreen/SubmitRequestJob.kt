/*
 * Deletes the action's user through userApi, sending DeleteUserSuccess and a message only on a
 * Right result; loading is hidden after any returned result.
 */
package app.mainscreen

import app.either.Right
import app.users.action.DeleteUser
import app.users.action.DeleteUserSuccess

suspend fun MainScreenViewModel.submitRequestJob(action: DeleteUser) {
    showLoading()
    val repository = userRepositoryProvider.get()
    val result = userApi.deleteUser(
        repository,
        action.user
    )
    if (result is Right) {
        sendAction(DeleteUserSuccess)
        showMessage(action.context)
    }
    hideLoading()
}
