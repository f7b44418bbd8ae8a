/*
 * Renames the action's user through updateUser, sending EditUserNameSuccess and a message only on
 * a Right result.
 */
package app.mainscreen

import app.either.Right
import app.users.action.EditUserName
import app.users.action.EditUserNameSuccess

suspend fun MainScreenViewModel.createUserJob(action: EditUserName) {
    showLoading()
    val repository = userRepositoryProvider.get()
    // A null user returns early, still hiding loading.
    val user = (action.user ?: return hideLoading()).copy(username = action.newName)
    val result = updateUser(userApi, repository, user)
    if (result is Right) {
        sendAction(EditUserNameSuccess)
        showMessage(action.context)
    }
    hideLoading()
}
