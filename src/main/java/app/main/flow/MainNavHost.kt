/*
 * Builds the app's navigation host from a controller, a drawer state, a start-screen flag and the
 * shared view model. The route graph itself comes from AppNavGraph, which also receives the stored
 * login flag.
 */
package app.main.flow

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.material3.DrawerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.activation.TrackerViewModel
import com.renrinor.notibyte.v2.navigation.domain.Screens
import org.koin.compose.koinInject
import app.util.DeepLinkNavigator
import session.SessionStore

@Composable
internal fun setupNavHost(
    navController: NavHostController,
    drawerState: DrawerState,
    playPreference: Boolean,
    appViewModel: TrackerViewModel,
) {
    // Stores this controller on the shared DeepLinkNavigator each time this runs, so deep-link
    // navigation goes through the host built here.
    DeepLinkNavigator.navController = navController
    val sessionStore = koinInject<SessionStore>()
    // Read from the session preferences on every composition and false when the key is absent. The
    // graph builder receives it as a plain value.
    val isLogged = sessionStore.preferences().getBoolean("isLogged", false)
    // The start destination is NewVersion when playPreference is true and MainScreen otherwise.
    // Enter and exit transitions are turned off.
    NavHost(
        navController = navController,
        startDestination = if (playPreference) Screens.NewVersion else Screens.MainScreen,
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background, RectangleShape),
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        builder = { AppNavGraph(isLogged, navController, drawerState, appViewModel) }
    )
}
