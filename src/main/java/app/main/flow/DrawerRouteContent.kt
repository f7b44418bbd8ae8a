/*
 * Supplies route content that always draws MainDrawerContent with the controller, drawer state and
 * view model captured at construction. The animation scope and the back stack entry are not used.
 */
package app.main.flow

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.activation.TrackerViewModel

internal class DrawerRouteContent(
    private val navController: NavHostController,
    private val drawerState: DrawerState,
    private val appViewModel: TrackerViewModel,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(
        AnimatedContent: AnimatedContentScope,
        it: NavBackStackEntry,
        Composable: Composer,
        contentScreenshot: Int,
    ) {
        // The incoming flags are dropped and the fixed value 520 is always passed.
        MainDrawerContent(navController, drawerState, appViewModel, Composable, 520)
    }
}
