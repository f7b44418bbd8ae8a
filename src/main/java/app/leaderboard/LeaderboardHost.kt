package app.leaderboard

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.activation.TrackerViewModel
import app.main.flow.OnboardingScreen

/**
 * The other host app.nav.compose.NavHostContent restarts (variant 1), with the same arguments as
 * ComposeAppHost: the second body of the main route (AppRouteContent kind 1), the intro pages.
 */
fun ComposeLeaderboardHost(changed: Int, navHostController: NavHostController, appViewModel: TrackerViewModel, composer: Composer) =
    OnboardingScreen(changed, navHostController, appViewModel, composer)
