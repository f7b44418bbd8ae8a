package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.compose.ComposeBridge
import app.main.game.GameLoginScreen
import app.security.ComposeHelpers
import app.zaltarex.ZaltaRexScreen

// The navigation hosts NavHostLambda draws, in the compiled form it calls them by
// (`$changed`, the controller, the composer, the modifier).

/** The export screen (choose numbers, encrypt them, write the backup file). */
fun ExportNavHost(changed: Int, navHostController: NavHostController, composer: Composer, modifier: Modifier) =
    ComposeBridge.call(composer) { ComposeHelpers.ExportNavHost(navHostController, modifier) }

/** The export screen with its view model (the host resolves ExportNumbersViewModel from Koin itself). */
fun ExportNavHostWithViewModel(changed: Int, navHostController: NavHostController, composer: Composer, modifier: Modifier) =
    ComposeBridge.call(composer) { ComposeHelpers.ExportNavHost(navHostController, modifier) }

/** The game's login screen (the modifier is not used: the screen fills its route). */
fun LoginNavHost(changed: Int, navHostController: NavHostController, composer: Composer, modifier: Modifier) =
    ComposeBridge.call(composer) { GameLoginScreen(navHostController) }

/** The import screen (pick a backup file, choose its numbers, import them). */
fun ImportNavHost(changed: Int, navHostController: NavHostController, composer: Composer, modifier: Modifier) =
    ComposeBridge.call(composer) { ZaltaRexScreen(navHostController, modifier) }
