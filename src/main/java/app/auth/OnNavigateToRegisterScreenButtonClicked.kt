/*
 * AuthEvent for the register-screen button, carrying its NavHostController for navigation.
 */
package app.auth

import androidx.navigation.NavHostController

data class OnNavigateToRegisterScreenButtonClicked(val navController: NavHostController) : AuthEvent
