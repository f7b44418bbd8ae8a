/*
 * Draws two UI pieces as plain functions that take the composer and run their content through
 * ComposeBridge.call. mainScreen puts the numbers list inside a navigation drawer and a scaffold
 * with a top bar, and shows a progress bar while work is running. statePanel draws a card from a
 * PanelState, with a confirm button, up to four optional labelled buttons and a cancel button.
 * Neither keeps state of its own: mainScreen reads the viewModel's busy flow and uiState, and
 * statePanel reads state and options.
 */
package app.main.flow

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.compose.ComposeBridge
import app.mainscreen.MainScreenViewModel
import com.renrinor.notibyte.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import panel.PanelState
import panel.PanelOptions

/**
 * ScreenComposables.mainScreen, compiled form: the numbers screen in the drawer shell — the drawer
 * ([drawerState], opened from the top bar's menu button in [scope]), the app-name top bar, a
 * progress bar while [viewModel] or [uiState] is busy, and the numbers list.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun mainScreen(
    viewModel: viewmodel.MainViewModel,
    uiProvider: ui.UiProvider,
    context: Context,
    navController: NavHostController,
    drawerState: DrawerState,
    listState: LazyListState,
    scope: CoroutineScope,
    uiState: state.UiState,
    settings: settings.SettingsState,
    composer: Composer,
    changed: Int,
) = ComposeBridge.call(composer) {
    // collectAsState subscribes while the screen is composed and recomposes it each time busy
    // changes.
    val busy by viewModel.isBusy.collectAsState()
    // The caller's drawerState is shared by this drawer and the menu button, so either side can
    // open or close it.
    ModalNavigationDrawer(
        drawerState = drawerState,
        drawerContent = { ModalDrawerSheet { Text(stringResource(R.string.app_name), Modifier.padding(16.dp)) } },
    ) {
        // The scaffold's inner padding is applied to the column below, so the content starts under
        // the top bar instead of beneath it.
        Scaffold(topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.app_name)) },
                navigationIcon = {
                    IconButton(onClick = { scope.launch { drawerState.open() } }) {
                        // drawerState.open() suspends until the animation ends, so the click
                        // launches it in the passed scope rather than calling it directly.
                        Icon(Icons.Filled.Menu, contentDescription = "open drawer")
                    }
                },
            )
        }) { padding ->
            Column(Modifier.fillMaxSize().padding(padding)) {
                // Either source is enough; for example, busy false with uiState.isLoading true
                // still shows the bar.
                if (busy || uiState.isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
                // weight(1f) gives the list all the height left under the bar, and NumbersScreen
                // gets its MainScreenViewModel from Koin, not from the viewModel parameter.
                Box(Modifier.weight(1f)) { NumbersScreen(koinViewModel<MainScreenViewModel>(), navController) }
            }
        }
    }
}

/**
 * ScreenComposables.statePanel, compiled form: a card with [state]'s title and message (a
 * progress bar while it loads), the main button ([onClick]), the buttons [options] labels for the
 * four callbacks, and a back button ([onBack]).
 */
fun statePanel(
    modifier: Modifier?,
    state: PanelState,
    options: PanelOptions,
    onBack: LinkClickAction,
    first: panel.PanelCallback,
    second: panel.PanelCallback,
    third: panel.PanelCallback,
    fourth: panel.PanelCallback,
    onClick: actions.ClickCallback,
    composer: Composer,
    changed: Int,
) = ComposeBridge.call(composer) {
    // A null modifier falls back to the plain Modifier.
    Card((modifier ?: Modifier).fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(state.title, style = MaterialTheme.typography.titleMedium)
            Text(state.message, style = MaterialTheme.typography.bodyMedium)
            if (state.isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
            // The confirm button is disabled while the state loads, in step with the progress bar
            // above it.
            Button(onClick = onClick, enabled = !state.isLoading) { Text(stringResource(R.string.confirm)) }
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each label is paired with the callback at the same position, and a null label
                // drops its button; for example, with only the first and third labels set, two
                // buttons appear, and FlowRow wraps them when they don't fit.
                listOf(options.firstLabel to first, options.secondLabel to second, options.thirdLabel to third, options.fourthLabel to fourth)
                    .forEach { (label, action) -> if (label != null) OutlinedButton(onClick = action) { Text(label) } }
                // The cancel button is always present, even while loading, so the panel can still
                // be left.
                TextButton(onClick = onBack) { Text(stringResource(R.string.cancel)) }
            }
        }
    }
}
