/*
 * AuthEvent that hands the view model a NavHostController for navigation.
 */
package app.auth

import androidx.navigation.NavHostController

data class NavigateToPlayGameScreen(val navController: NavHostController) : AuthEvent
