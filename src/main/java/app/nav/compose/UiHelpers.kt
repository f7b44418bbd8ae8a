package app.nav.compose

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.activation.TrackerViewModel
import app.main.flow.PhoneAppContent

/**
 * UiHelpers.ComposeAppHost, which NavHostContent (variant 0) restarts: app/ui4/UiHelpers.kt, where the first
 * commit names it, is out of the build and has no such member, so it stands here.
 */
object UiHelpers {
    /** The app's main content, the numbers screen (AppRouteContent kind 0). */
    @JvmStatic
    fun ComposeAppHost(changed: Int, navHostController: NavHostController, appViewModel: TrackerViewModel, composer: Composer) =
        PhoneAppContent(changed, navHostController, appViewModel, composer)
}
