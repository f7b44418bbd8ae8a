/*
 * AuthEvent for the register button, carrying the NavHostController for navigation.
 */
package app.auth

import androidx.navigation.NavHostController

data class OnRegisterButtonClicked(
    val navController: NavHostController
) : AuthEvent
