package app.brilerix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.activation2.ActivateTowGbViewModel
import app.activation2.ActivateTwoGbActionHandler
import app.activation2.CopyUserTextAction
import app.activation2.CountdownTicker
import app.activation2.EnableAutoNotify
import app.activation2.LaunchActivationJobs
import app.activation2.NavigationHandler
import com.renrinor.notibyte.R
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The weekly 2 GB gift screen of number [id] (Screens.Brilerix2GbScreen and the deep link
 * mynetdz://brilerix_tow_gb_screen/{id}): the number, its balance, the countdown to the next
 * activation, the auto-notify switch, the activate and delete buttons and the outcome dialogs, all
 * over ActivateTowGbViewModel ([viewModel], or the one Koin builds for [id]).
 */
@OptIn(ExperimentalMaterial3Api::class)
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

    Scaffold(topBar = {
        TopAppBar(
            title = { Text(stringResource(R.string.activate_2gb)) },
            navigationIcon = { TextButton(onClick = { navController.popBackStack() }) { Text("<") } },
        )
    }) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()).testTag("two_gb_page"),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (state.isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
            state.user?.let { user ->
                // The name opens the number's profile picture; the number is copied on a tap.
                TextButton(onClick = NavigationHandler(vm, navController, 0)) {
                    Text(user.username, style = MaterialTheme.typography.titleLarge)
                }
                TextButton(onClick = CopyUserTextAction(user, context, 0)) { Text(user.userNumber) }
            }
            Text("${stringResource(R.string.balance)}: ${state.balance} ${stringResource(R.string.dz)}")
            Text(state.timeRemaining, style = MaterialTheme.typography.headlineMedium, modifier = Modifier.testTag("two_gb_countdown"))
            Text(state.nextActivationTime)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.auto_notify_after_1_week), Modifier.weight(1f))
                Switch(
                    checked = state.isNotifiableAfterWeek,
                    onCheckedChange = { on -> if (on) vm.onAction(EnableAutoNotify) else handler(8)() },
                )
            }
            Button(
                onClick = handler(4),
                enabled = !state.isLessThanWeak && !state.isLoading,
                modifier = Modifier.fillMaxWidth().testTag("two_gb_activate"),
            ) { Text(stringResource(R.string.activate)) }
            OutlinedButton(onClick = handler(7), enabled = !state.isLoading, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.delete_number))
            }
        }
    }

    val dialogs = state.dialogsState
    if (dialogs.dialogA) {
        AlertDialog(
            onDismissRequest = handler(0),
            text = { Text(stringResource(R.string.delete_this_number_question)) },
            confirmButton = { TextButton(onClick = NavigationHandler(vm, navController, 1)) { Text(stringResource(R.string.confirm)) } },
            dismissButton = { TextButton(onClick = handler(0)) { Text(stringResource(R.string.cancel)) } },
        )
    }
    OutcomeDialog(dialogs.dialogB, R.string.gongrats2_, R.string.two_gb_activated_body, handler(1))
    OutcomeDialog(dialogs.dialogC, R.string.faile2, R.string.you_have_to_wait_1_week, handler(2))
    OutcomeDialog(dialogs.dialogD, R.string.server_error, R.string.server_error_body, handler(3))
    OutcomeDialog(dialogs.dialogE, R.string.faile2, R.string.you_need_to_deposit_first, handler(5))
    OutcomeDialog(dialogs.dialogF, R.string.faile2, R.string.unexpected_error_body, handler(6))
}

/** One activation outcome: its title and text, closed by [onClose]. */
@Composable
private fun OutcomeDialog(shown: Boolean, title: Int, body: Int, onClose: () -> Unit) {
    if (!shown) return
    AlertDialog(
        onDismissRequest = onClose,
        title = { Text(stringResource(title)) },
        text = { Text(stringResource(body)) },
        confirmButton = { TextButton(onClick = onClose) { Text(stringResource(R.string.confirm)) } },
    )
}
