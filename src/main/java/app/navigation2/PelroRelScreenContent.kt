package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.animation.AnimatedContentSlot
import app.di2.AppHelpers
import app.navigation.NavBackStackHelper
import app.ui.PlanIntent
import com.renrinor.notibyte.v2.navigation.domain.Screens

/**
 * Navigation destination content that shows the PelroRelScreen.
 *
 * @param navController The NavHostController for handling navigation.
 */
public class PelroRelScreenContent(private val navController: NavHostController) : AnimatedContentSlot {
    @Composable
    override operator fun invoke(scope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // LocalContext can only be read during composition, so the context is captured here and
        // passed into PlanIntent.
        val context = LocalContext.current

        AppHelpers.PelroRelScreen(
            null,
            userId = NavBackStackHelper.argsOf(navBackStackEntry, Screens.PelroRelScreen::class).userId,
            navigateTo = PlanIntent(navController = navController, context = context)
        )
    }
}
