package app.brilerix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import app.activation2.ActivateTowGbViewModel
import app.activation2.ActivateTwoGbActionHandler
import app.activation2.ActivateTwoGbContent
import app.activation2.CountdownTicker
import app.activation2.LaunchActivationJobs
import app.activation2.NavigationHandler
import app.compose.ComposeBridge
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The weekly 2 GB gift screen of number [id] (Screens.Brilerix2GbScreen and the deep link
 * mynetdz://brilerix_tow_gb_screen/{id}): the number, its balance, the countdown to the next
 * activation, the auto-notify switch, the activate and delete buttons and the outcome dialogs, all
 * over ActivateTowGbViewModel ([viewModel], or the one Koin builds for [id]), drawn by the first
 * commit's ActivateTwoGbContent (see ActivateTwoGbScreen).
 */
@Composable
fun Brilerix2GbPage(id: Int, navController: NavHostController, viewModel: ActivateTowGbViewModel?) {
    val vm = viewModel ?: koinViewModel<ActivateTowGbViewModel>(parameters = { parametersOf(id) })
    val context = LocalContext.current
    val state by vm.uiStateHolder.collectAsState()
    // The countdown and status texts are recomputed every second while the screen shows.
    LaunchedEffect(vm) { CountdownTicker(vm, context).tick() }
    // The number's subscriber data: 2 GB eligibility, balance, connected products, an activation
    // made outside the app, and the reminder put back in line.
    LaunchedEffect(vm) { LaunchActivationJobs(vm).run(this) }
    val handler = { kind: Int -> ActivateTwoGbActionHandler(vm, kind) }

    // The first commit's screen (ActivateTwoGbContent -> ActivateTwoGbScreen): the auto-notify
    // switch (on: kind 9, off: 8), the activate and delete buttons, the number's picture, the
    // dialogs' close buttons (kinds 0, 1, 2, 3, 5, 6) and the delete confirmation.
    val screen = ActivateTwoGbContent(
        Modifier, state, { navController.popBackStack() }, handler(9), handler(8),
        io.ktor.client.engine.cio.a_2(vm, 4, context), handler(7), NavigationHandler(vm, navController, 0),
        handler(0), handler(1), handler(2), handler(3), handler(5), handler(6), NavigationHandler(vm, navController, 1),
        0, 0,
    )
    ComposeBridge.content<@Composable () -> Unit>(screen)()
}
