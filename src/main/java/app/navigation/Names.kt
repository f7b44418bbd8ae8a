package app.navigation

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

/** The destination and its parents, innermost first (NavDestination.hierarchy). */
fun hierarchy(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy
