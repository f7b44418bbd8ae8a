package app.users.action

import android.content.Context
import com.renrinor.notibyte.v2.auth.domain.model.User
import filters.FilterChip

/**
 * What the numbers list asks of MainScreenViewModel.onAction: rename (ShowEditNameDialog ->
 * EditUserName), delete (ShowDeleteUserDialog -> DeleteUser), reorder (ReorderUsers), filter
 * (FilterChipClicked), expand a card (UserSwapExpanded) and close the dialogs. Callers build them as
 * MainAction.X(...) too.
 */
sealed interface MainAction {
    /** Closes the rename / delete dialogs and the expanded card. */
    data object DismissAll : MainAction
    data object DismissEditNameDialog : MainAction
    data object DismissDeleteDialog : MainAction

    companion object {
        fun DeleteUser(context: Context, user: User) = app.users.action.DeleteUser(context, user)
        fun EditUserName(context: Context, user: User?, newName: String) =
            app.users.action.EditUserName(context, user, newName)
        fun FilterChipClicked(context: Context, chip: FilterChip) = app.users.action.FilterChipClicked(context, chip)
        fun ReorderUsers(context: Context, fromIndex: Int, toIndex: Int) =
            app.users.action.ReorderUsers(context, fromIndex, toIndex)
        fun ShowDeleteUserDialog(user: User) = app.users.action.ShowDeleteUserDialog(user)
        fun ShowEditNameDialog(user: User) = app.users.action.ShowEditNameDialog(user)
        fun UserSwapExpanded(user: User) = app.users.action.UserSwapExpanded(user)
    }
}

/** Sent once a rename is saved: the rename dialog closes. */
data object EditUserNameSuccess : MainAction

/** Sent once a number is deleted: the delete dialog closes. */
data object DeleteUserSuccess : MainAction
