/*
 * Shows the PelroRelScreen destination inside an animated navigation slot. It reads the userId
 * from the back stack entry's arguments, typed as Screens.PelroRelScreen, and passes on the shared
 * NavHostController so the screen can navigate further.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.animation.AnimatedContentSlot
import navigation.NavBackStackHelper
import app.pelrorel.PelroRelScreen
import com.renrinor.notibyte.v2.navigation.domain.Screens

/**
 * Navigation destination content that shows the PelroRelScreen.
 *
 * @param navController The NavHostController for handling navigation.
 */
public class PelroRelScreenContent(private val navController: NavHostController) : AnimatedContentSlot {
    @Composable
    override operator fun invoke(scope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // The animation scope goes unused here, and the screen receives only the userId and the
        // controller.
        PelroRelScreen(
            userId = NavBackStackHelper.getArgs(navBackStackEntry, Screens.PelroRelScreen::class).userId,
            navController = navController
        )
    }
}
