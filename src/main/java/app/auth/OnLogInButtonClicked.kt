/*
 * AuthEvent for the log-in button, carrying the NavHostController for navigation.
 */
package app.auth

import androidx.navigation.NavHostController

data class OnLogInButtonClicked(
    val navController: NavHostController
) : AuthEvent
