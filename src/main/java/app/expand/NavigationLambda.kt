/*
 * Renders a navigation destination, choosing between ProductsScreen and ExpandScreenHost through a
 * private mode.
 */
package app.expand

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.plan.ProductsScreen

class NavigationLambda private constructor(
    val mode: Int,
    val navController: NavHostController,
    val arg: NavBackStackEntry,
    val changed: Int,
) {

    /**
     * The two constructors differ only in argument order: passing the back-stack entry first
     * selects mode 1, which shows ExpandScreenHost, and passing the controller first selects mode
     * 0, which shows ProductsScreen.
     */
    constructor(arg: NavBackStackEntry, navController: NavHostController, changed: Int) :
        this(1, navController, arg, changed)

    constructor(navController: NavHostController, arg: NavBackStackEntry, changed: Int) :
        this(0, navController, arg, changed)

    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                ProductsScreen(arg, navController)
            }
            else -> {
                ExpandScreenHost(navController, arg)
            }
        }
    }

}
