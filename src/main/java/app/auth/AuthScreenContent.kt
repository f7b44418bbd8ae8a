/*
 * Builds the padded body of the auth scaffold: variant 0 shows LoginScreen and every other variant
 * shows LoginContent. Each screen is wired to AuthInputCallback and NavigationCallback objects
 * with fixed variant numbers. Reading state.value during composition ties the body to that State,
 * so a new AuthScreenState recomposes it.
 */
package app.auth

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.login.LoginScreen
import app.register.LoginContent

class AuthScreenContent(val modifier: Modifier, val state: State<AuthScreenState>, val viewModel: AuthGameViewModel, val navController: NavHostController, val variant: Int) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        when (variant) {
            // LoginScreen gets input variants 0 to 2 (email, password, eye toggle) and navigation
            // variants 2 and 3. The else branch gets input variants 3 to 6 (name, email, password,
            // eye toggle) and navigation variant 4.
            0 -> LoginScreen(
                modifier.padding(paddingValues),
                AuthInputCallback(viewModel, 0),
                AuthInputCallback(viewModel, 1),
                AuthInputCallback(viewModel, 2),
                NavigationCallback(viewModel, navController, 2),
                NavigationCallback(viewModel, navController, 3),
                state.value,
            )

            else -> LoginContent(
                modifier.padding(paddingValues),
                state.value,
                AuthInputCallback(viewModel, 3),
                AuthInputCallback(viewModel, 4),
                AuthInputCallback(viewModel, 5),
                AuthInputCallback(viewModel, 6),
                NavigationCallback(viewModel, navController, 4),
            )
        }
    }
}
