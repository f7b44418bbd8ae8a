/*
 * Decodes the BrilerixActivateOffersPlansScreen route from the back stack entry and shows
 * BrilerixOffersPlansPage for that route's id, passing navController through and null as the third
 * argument.
 */
package app.main.flow

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.renrinor.notibyte.v2.navigation.domain.Screens
import app.brilerix.offers.BrilerixOffersPlansPage

@Composable
fun BrilerixOffersPlansContent(backStackEntry: NavBackStackEntry, navController: NavHostController) {
    val route = backStackEntry.toRoute<Screens.BrilerixActivateOffersPlansScreen>()
    BrilerixOffersPlansPage(route.id, navController, null)
}
