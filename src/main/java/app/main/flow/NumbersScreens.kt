/*
 * Connects navigation routes to the numbers screen and the add-number flow. The route functions
 * that take an explicit Composer run their bodies through ComposeBridge.call. NumbersScreen
 * collects the view model's state, settings and user list, builds the list content and the add
 * button, and lays them out in a scaffold with the notices drawn over it. It then hands off to the
 * rename dialog, which reads the same state flow and shows only while that state asks for it.
 * NumbersListScreen and PhoneAppContent both produce this same screen, each with a view model
 * obtained from Koin.
 */
package app.main.flow

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.activation.TrackerViewModel
import app.compose.ComposeBridge
import app.compose.ReadingSample
import app.mainscreen.MainScreenViewModel
import app.navigation.NavigationHandler
import app.ui2.Composables
import app.users.action.MainAction
import app.util2.AppHelpers
import com.renrinor.notibyte.R
import com.renrinor.notibyte.main.presentation.MainScreen.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.androidx.compose.koinViewModel
import scroll.NumberActions
import sh.calvin.reorderable.rememberReorderableLazyListState

/** NavRouteContent 2: the add-number screen with the activity's view model and ads. */
fun AddNumberScreen(changed: Int, entry: NavBackStackEntry, navController: NavHostController, composer: Composer) =
    ComposeBridge.call(composer) {
        // The activity is the view model store owner here, so the add-number route gets the
        // activity-scoped TrackerViewModel rather than one tied to its back-stack entry.
        val activity = AppHelpers.findActivity(LocalContext.current) as MainActivity
        AddNumberRouteContent(navController, koinViewModel<TrackerViewModel>(viewModelStoreOwner = activity))
    }

/** NavRouteContent 4: the numbers screen ([NumbersScreen]). */
fun NumbersListScreen(navController: NavHostController, composer: Composer, changed: Int) =
    ComposeBridge.call(composer) { NumbersScreen(koinViewModel<MainScreenViewModel>(), navController) }

/** The main screen's content (AppRouteContent kind 0): the numbers screen. */
fun PhoneAppContent(changed: Int, navController: NavHostController, appViewModel: TrackerViewModel, composer: Composer) =
    ComposeBridge.call(composer) { NumbersScreen(koinViewModel<MainScreenViewModel>(), navController) }

/**
 * The numbers screen: [NumbersScreenContent] over what [viewModel] lists (loaded when it is
 * shown), its rows dragged through the reorderable list's state (moves go to the view model through
 * WidgetResizeSuspend), the add-number button (ToggleSectionContent), the update and shut-down
 * notices, and the rename dialog the card menu opens.
 */
@Composable
fun NumbersScreen(viewModel: MainScreenViewModel, navController: NavHostController) {
    val context = LocalContext.current
    val uiState by viewModel.state.collectAsState()
    val settings by viewModel.settingsHolder.flow.collectAsState()
    // The State object itself is passed on instead of its value, so the list content reads the
    // current users when it draws.
    val numbersState = viewModel.users.collectAsState()
    val lazyState = rememberLazyListState()
    // Remembered on the view model and context, so the reorderable state keeps one move callback
    // across recompositions and gets a new one only when either changes.
    val onMove = remember(viewModel, context) { WidgetResizeSuspend(viewModel, context, null) }
    // The reorderable list calls this with the dragged item's info and the target item's info for
    // each move.
    @Suppress("UNCHECKED_CAST")
    val reorderState = rememberReorderableLazyListState(
        lazyState,
        onMove = onMove as suspend CoroutineScope.(LazyListItemInfo, LazyListItemInfo) -> Unit,
    )
    val composables = remember { Composables() }
    // Keyed on the view model, the load runs once per view model instance and on the IO
    // dispatcher, off the main thread.
    LaunchedEffect(viewModel) { withContext(Dispatchers.IO) { viewModel.loadState(context) } }

    // The result is a function of the scaffold's paddings, called in the Scaffold body below; it
    // is rebuilt on every recomposition.
    val content = NumbersScreenContent(
        uiState, settings, ReadingSample(0f, 0f, 0f), viewModel, composables, lazyState, context, numbersState,
        NumberActions(reorderState), NavigationHandler(navController),
    )
    val addButton = remember(lazyState, composables, navController, context) {
        ToggleSectionContent(lazyState, composables, navController, context)
    }
    // The notices come after the scaffold inside the Box, so they draw on top of it, aligned to
    // the top centre.
    Box(modifier = Modifier.fillMaxSize()) {
        Scaffold(
            floatingActionButton = ComposeBridge.content<@Composable () -> Unit>(addButton),
            contentWindowInsets = WindowInsets(0),
        ) { paddings -> content(paddings) }
        app.update.AppNotices(viewModel, Modifier.align(Alignment.TopCenter))
    }
    // Called on every composition; the dialog itself returns early unless the state asks for it.
    EditNameDialog(viewModel)
}

/** The rename dialog of the number the card menu chose (MainScreenState.selectedUserToEditName). */
@Composable
private fun EditNameDialog(viewModel: MainScreenViewModel) {
    val context = LocalContext.current
    val state by viewModel.state.collectAsState()
    val editing = state.selectedUserToEditName
    // Nothing is drawn unless the show flag is set and a user is selected; a flag without a user
    // shows no dialog.
    if (!state.isEditNameDialogShow || editing == null) return
    // Keyed on the user's id, the field starts from the current username, keeps edits across
    // recompositions, and restarts when a different user is chosen.
    val name = remember(editing.id) { mutableStateOf(editing.username) }
    // This single callback serves both the outside-tap dismissal and the Cancel button.
    val dismiss = remember(viewModel) { MainViewModelAction(viewModel, 0) }
    // Confirm only sends EditUserName; the dialog closes only once the view model's state clears
    // the flag or the selected user.
    AlertDialog(
        onDismissRequest = dismiss,
        title = ComposeBridge.content<@Composable () -> Unit>(ScreenLambdas.editNameLambda),
        text = {
            OutlinedTextField(
                value = name.value,
                onValueChange = { name.value = it },
                label = { Text(stringResource(R.string.name)) },
                singleLine = true,
                modifier = Modifier.testTag("new_name"),
            )
        },
        confirmButton = {
            TextButton(
                onClick = { viewModel.onAction(MainAction.EditUserName(context, editing, name.value)) },
                modifier = Modifier.testTag("confirm"),
            ) {
                Text(stringResource(R.string.confirm))
            }
        },
        dismissButton = { TextButton(onClick = dismiss) { Text(stringResource(R.string.cancel)) } },
    )
}
