package app.navigation

import androidx.navigation.NavHostController

/** The numbers screen's way out: the controller a tapped number's detail is opened with. */
class NavigationHandler(val navController: NavHostController)
