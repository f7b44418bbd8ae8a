/*
 * Supplies route content for ten screens from one class, with the screen index fixed at
 * construction. Indices 0 to 8 each name a screen, and any other value shows
 * SubscriptionComposable.
 */
package app.main.flow

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class NavRouteContent(
    private val navController: NavHostController,
    private val screen: Int,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(
        AnimatedContent: AnimatedContentScope,
        it: NavBackStackEntry,
        Composable: Composer,
        contentScreenshot: Int,
    ) {
        // Only screens 2 and 3 receive the back stack entry. The flag value passed to each screen
        // is fixed per branch and does not follow the incoming flags.
        when (screen) {
            0 -> InvoiceSystemApp(64, navController, Composable, null)
            1 -> BanBit(64, navController, Composable, null)
            2 -> AddNumberScreen(72, it, navController, Composable)
            3 -> NumberDetailsScreen(72, it, navController, Composable)
            4 -> NumbersListScreen(navController, Composable, 8)
            5 -> NumberDetailsOld(navController, Composable, 8)
            6 -> UserGuideScreen(navController, Composable, 8)
            7 -> PickComposable(8, navController, Composable, null)
            8 -> NavTargetScreen(8, navController, Composable, null)
            else -> SubscriptionComposable(navController, null, null, Composable, 8)
        }
    }
}
