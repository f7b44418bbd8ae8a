/*
 * Short aliases for the Navigation controller and back stack entry types.
 */
package nav

import androidx.navigation.NavHostController

typealias HostController = NavHostController
typealias BackStackEntry = androidx.navigation.NavBackStackEntry

