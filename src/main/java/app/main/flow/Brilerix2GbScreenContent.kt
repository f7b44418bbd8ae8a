/*
 * Decodes the Brilerix2GbScreen route from the back stack entry and shows Brilerix2GbPage for its
 * id, whether the screen was reached by navigation or by the deep link.
 */
package app.main.flow

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.renrinor.notibyte.v2.navigation.domain.Screens
import app.brilerix.Brilerix2GbPage

@Composable
fun Brilerix2GbScreenContent(backStackEntry: NavBackStackEntry, navController: NavHostController) {
    val route = backStackEntry.toRoute<Screens.Brilerix2GbScreen>()
    Brilerix2GbPage(route.id, navController, null)
}
