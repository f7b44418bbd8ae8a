package app.navigation

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

/** The destination and its parents, innermost first (NavDestination.hierarchy). */
fun hierarchy(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy

typealias NavHostController = androidx.navigation.NavHostController

/** A saved back stack entry's state, as the controller stored it (restored by the controller itself). */
class NavBackStackEntryState(val state: android.os.Parcelable)
