package app.navigation

/** The navigation library's back stack entry under the name the first commit imports it by. */
typealias NavBackStackEntry = androidx.navigation.NavBackStackEntry
