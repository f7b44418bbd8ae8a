/*
 * Registers every destination of the app's navigation graph on a NavGraphBuilder, pairing each
 * typed Screens route with the composable that draws it and passing down the shared navController
 * and, for some screens, the drawer state or TrackerViewModel. The Game routes sit in a nested
 * graph whose entries come from gameGraph and whose first screen depends on hasPlayAccess. Two
 * Brilerix routes decode their arguments from the back stack entry, and the 2GB one can also be
 * opened through a deep link.
 */
package app.main.flow

import androidx.compose.material3.DrawerState
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.NavDeepLink
import com.renrinor.notibyte.v2.navigation.domain.Screens
import app.activation.TrackerViewModel
import app.main.game.gameGraph
import app.navigation2.PelroRelScreenContent

fun NavGraphBuilder.AppNavGraph(
    hasPlayAccess: Boolean,
    navController: NavHostController,
    drawerState: DrawerState,
    appViewModel : TrackerViewModel
) {

    composable<Screens.MainScreen>(
    ) {
        AppRouteContent(
            navController = navController,
            drawerState = drawerState,
            appViewModel = appViewModel,
        )
    }

    composable<Screens.ExpandedScreen> {
        NavRouteContent(Screens.ExpandedScreen, navController)
    }

    composable<Screens.ExpandScreenAction>() {
        NavRouteContent(Screens.ExpandScreenAction, navController)
    }

    composable<Screens.SettingsScreen>() {
        SettingsRouteContent(appViewModel, navController)
    }

    composable<Screens.AddIdeaScreen>() {
        NavRouteContent(Screens.AddIdeaScreen, navController)
    }

    composable<Screens.MoreScreen>() {
        NavRouteContent(Screens.MoreScreen, navController)
    }

    composable<Screens.AddNumberScreen> {
        AddNumberRouteContent(navController, appViewModel)
    }

    composable<Screens.NewVersion> {
        NavRouteContent(Screens.NewVersion, navController)
    }

    // The start screen is fixed when this graph is built: hasPlayAccess true starts at PlayScreen,
    // false at LoginGameScreen.
    navigation<Screens.Game>(startDestination = if (hasPlayAccess) Screens.PlayScreen else Screens.LoginGameScreen) {
        gameGraph(navController)
    }

    // The {id} path segment of the deep link fills the route's id, which Brilerix2GbScreenContent
    // reads back.
    composable<Screens.Brilerix2GbScreen>(
        deepLinks = listOf(NavDeepLink("mynetdz://brilerix_tow_gb_screen/{id}"))
    ) { backStackEntry ->
        Brilerix2GbScreenContent(backStackEntry, navController)
    }

    composable<Screens.BrilerixActivateOffersPlansScreen> { backStackEntry ->
        BrilerixOffersPlansContent(backStackEntry, navController)
    }

    composable<Screens.ExportNumbers> {
        NavRouteContent(Screens.ExportNumbers, navController)
    }

    composable<Screens.ZaltaRex> {
        NavRouteContent(Screens.ZaltaRex, navController)
    }

    composable<Screens.PelroRelScreen> {
        // PelroRelScreenContent(navController) returns a content lambda, which is then called with
        // this destination's AnimatedContentScope receiver and its back stack entry.
        PelroRelScreenContent(navController)(this, it)
    }
}
