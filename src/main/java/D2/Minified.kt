package D2

import androidx.navigation.NavBackStackEntry

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator

// Minified names of androidx.navigation (D2).

typealias B_2 = NavHostController
typealias i_2 = NavBackStackEntry
typealias E_2 = NavOptions
typealias F_2 = NavOptionsBuilder
typealias z_2 = NavGraphBuilder
typealias M_2<D> = Navigator<D>

/** NavController.navigate(route, builder). */
fun NavHostController.b(route: String, builder: NavOptionsBuilder.() -> Unit) = navigate(route, builder)

