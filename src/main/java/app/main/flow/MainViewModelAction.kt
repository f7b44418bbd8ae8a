/*
 * No-argument callback mapping kind to a view model effect: 0 dismisses the edit-name dialog, 1
 * the delete dialog, and any other value sets isLoading to true.
 */
package app.main.flow

import app.mainscreen.MainScreenViewModel
import app.users.action.MainAction

class MainViewModelAction(private val mainViewModel: MainScreenViewModel, private val kind: Int) : () -> Unit {
    override operator fun invoke() = when (kind) {
        0 -> mainViewModel.onAction(MainAction.DismissEditNameDialog)
        1 -> mainViewModel.onAction(MainAction.DismissDeleteDialog)
        else -> {
            mainViewModel.isLoading.value = true
            Unit
        }
    }
}
