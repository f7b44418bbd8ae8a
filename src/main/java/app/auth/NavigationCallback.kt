/*
 * Maps `branch` to a navigation action and hands it to the view model's `onAction`. Branches 0 and
 * 1 both open the play-game screen. Any value other than 0 to 3, including negatives, falls to the
 * register-button action.
 */
package app.auth

import androidx.navigation.NavHostController
import app.ui.compose.ActionCallback

/**
 * Sends the navigation action selected by [branch] to [host].
 */
internal class NavigationCallback(
    private val host: AuthGameViewModel,
    private val navController: NavHostController,
    private val branch: Int,
) : ActionCallback {

    override fun invoke() {
        val action = when (branch) {
            0 -> NavigateToPlayGameScreen(navController)
            1 -> NavigateToPlayGameScreen(navController)
            2 -> OnLogInButtonClicked(navController)
            3 -> OnNavigateToRegisterScreenButtonClicked(navController)
            else -> OnRegisterButtonClicked(navController)
        }
        host.onAction(action)
    }
}
