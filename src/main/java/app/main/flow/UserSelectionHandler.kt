/*
 * Maps a chosen user to a MainAction by kind: 0 shows the edit-name dialog, 1 the delete dialog
 * and 2 sends UserSwapExpanded, while any other kind sends DismissAll and ignores the user.
 */
package app.main.flow

import app.mainscreen.MainScreenViewModel
import app.users.action.MainAction
import com.renrinor.notibyte.v2.auth.domain.model.User

class UserSelectionHandler(private val mainViewModel: MainScreenViewModel, private val kind: Int) : (User) -> Unit {

    override operator fun invoke(user: User) = when (kind) {
        0 -> mainViewModel.onAction(MainAction.ShowEditNameDialog(user))
        1 -> mainViewModel.onAction(MainAction.ShowDeleteUserDialog(user))
        2 -> mainViewModel.onAction(MainAction.UserSwapExpanded( user))
        else -> mainViewModel.onAction(MainAction.DismissAll)
    }
}
