package app.main.flow

import addnumber.AddNumberForm
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.activation.ActivationViewModel
import app.activation.TrackerViewModel
import app.compose.ComposeBridge
import app.mainscreen.MainScreenViewModel
import app.ui2.Composables
import app.users.action.MainAction
import com.renrinor.notibyte.R
import com.renrinor.notibyte.v2.auth.domain.model.User
import com.renrinor.notibyte.v2.navigation.domain.Screens
import filters.FilterChip as SimsFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.androidx.compose.koinViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.roundToInt

/** NavRouteContent 2: the add-number screen (AddNumberForm) with the Koin add-number view model. */
fun AddNumberScreen(changed: Int, entry: NavBackStackEntry, navController: NavHostController, composer: Composer) =
    ComposeBridge.call(composer) { AddNumberForm(koinViewModel<ActivationViewModel>(), navController) }

/** NavRouteContent 4: the numbers list of the main screen ([NumbersList]). */
fun NumbersListScreen(navController: NavHostController, composer: Composer, changed: Int) =
    ComposeBridge.call(composer) { NumbersList(koinViewModel<MainScreenViewModel>(), navController) }

/**
 * The main screen's content (AppRouteContent kind 0): the numbers list, with a button that opens
 * the add-number screen.
 */
fun PhoneAppContent(changed: Int, navController: NavHostController, appViewModel: TrackerViewModel, composer: Composer) =
    ComposeBridge.call(composer) { MainNumbersScreen(koinViewModel<MainScreenViewModel>(), navController) }

/** [NumbersList] with the add-number button over it (ToggleSectionContent: folded while the list scrolls). */
@Composable
fun MainNumbersScreen(viewModel: MainScreenViewModel, navController: NavHostController) {
    val listState = rememberLazyListState()
    val context = LocalContext.current
    Box(modifier = Modifier.fillMaxSize()) {
        NumbersList(viewModel, navController, listState)
        app.update.AppNotices(viewModel, Modifier.align(Alignment.TopCenter))
        Box(Modifier.align(Alignment.BottomEnd).padding(16.dp)) {
            ToggleSectionContent(listState, Composables(), navController, context).invoke(currentComposer, 0)
        }
    }
}

/** A week: a number can be activated again this long after its last activation. */
private const val WEEK_MS = 7 * 24 * 3_600_000L

/**
 * The numbers Room holds, as [viewModel] lists them (filter chip, manual or activation order):
 * each row shows the name, number, carrier and the 7-day activation timer; a tap opens the
 * number's detail, its menu renames or deletes it (UserSelectionHandler), and while the
 * manual-order setting is on a long press drags it to another place. With no number, a prompt to
 * add one.
 */
@Composable
fun NumbersList(viewModel: MainScreenViewModel, navController: NavHostController, listState: LazyListState = rememberLazyListState()) {
    val context = LocalContext.current
    val users by viewModel.users.collectAsState()
    val state by viewModel.state.collectAsState()
    val settings by viewModel.settingsHolder.flow.collectAsState()
    LaunchedEffect(viewModel) { withContext(Dispatchers.IO) { viewModel.loadState(context) } }

    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            state.filters.forEach { chip ->
                FilterChip(
                    selected = settings.preferredSimsFilter == chip,
                    onClick = { viewModel.onAction(MainAction.FilterChipClicked(context, chip)) },
                    label = {
                        Text(
                            stringResource(
                                if (chip == SimsFilter.ALL_NUMBERS) R.string.all_numbers else R.string.ready_to_activate_now
                            )
                        )
                    },
                    modifier = Modifier.testTag("chip_${chip.name}"),
                )
            }
        }
        if (viewModel.isLoading.value || state.isLoading) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        if (users.isEmpty()) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(stringResource(R.string.no_numbers_yet_click_to_add_one))
                Button(onClick = { navController.navigate(Screens.AddNumberScreen) }, modifier = Modifier.testTag("add")) {
                    Text(stringResource(R.string.add_number))
                }
            }
        } else {
            val dragFrom = remember { mutableIntStateOf(-1) }
            val dragOffset = remember { mutableFloatStateOf(0f) }
            val rowHeight = remember { mutableIntStateOf(1) }
            LazyColumn(modifier = Modifier.fillMaxSize(), state = listState, verticalArrangement = Arrangement.spacedBy(6.dp)) {
                itemsIndexed(users, key = { _, user -> user.id }) { index, user ->
                    val dragging = dragFrom.intValue == index
                    val drag = if (!settings.isManuallyNumbersOrders) Modifier else Modifier.pointerInput(index, users.size) {
                        detectDragGesturesAfterLongPress(
                            onDragStart = { dragFrom.intValue = index; dragOffset.floatValue = 0f },
                            onDrag = { change, amount -> change.consume(); dragOffset.floatValue += amount.y },
                            onDragEnd = {
                                val to = (index + (dragOffset.floatValue / rowHeight.intValue).roundToInt())
                                    .coerceIn(0, users.lastIndex)
                                if (to != index) viewModel.onAction(MainAction.ReorderUsers(context, index, to))
                                dragFrom.intValue = -1
                                dragOffset.floatValue = 0f
                            },
                            onDragCancel = { dragFrom.intValue = -1; dragOffset.floatValue = 0f },
                        )
                    }
                    NumberRow(
                        user = user,
                        viewModel = viewModel,
                        onOpen = { openNumber(navController, context, user) },
                        modifier = Modifier
                            .onSizeChanged { rowHeight.intValue = it.height.coerceAtLeast(1) }
                            .graphicsLayer { translationY = if (dragging) dragOffset.floatValue else 0f }
                            .then(drag),
                    )
                }
            }
        }
    }

    val editing = state.selectedUserToEditName
    if (state.isEditNameDialogShow && editing != null) {
        val name = remember(editing.id) { mutableStateOf(editing.username) }
        AlertDialog(
            onDismissRequest = { viewModel.onAction(MainAction.DismissEditNameDialog) },
            title = { Text(stringResource(R.string.edit_name)) },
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
            dismissButton = {
                TextButton(onClick = { viewModel.onAction(MainAction.DismissEditNameDialog) }) { Text(stringResource(R.string.cancel)) }
            },
        )
    }
    val deleting = state.selectedUserToDelete
    if (state.isDeleteNumberDialogShow && deleting != null) {
        AlertDialog(
            onDismissRequest = { viewModel.onAction(MainAction.DismissDeleteDialog) },
            title = { Text("${stringResource(R.string.delete_number)} ${deleting.userNumber}") },
            confirmButton = {
                TextButton(
                    onClick = { viewModel.onAction(MainAction.DeleteUser(context, deleting)) },
                    modifier = Modifier.testTag("confirm"),
                ) {
                    Text(stringResource(R.string.confirm))
                }
            },
            dismissButton = {
                TextButton(onClick = { viewModel.onAction(MainAction.DismissDeleteDialog) }) { Text(stringResource(R.string.cancel)) }
            },
        )
    }
}

/** One number: name, number, carrier label and activation timer, with its rename / delete menu. */
@Composable
internal fun NumberRow(user: User, viewModel: MainScreenViewModel, onOpen: () -> Unit, modifier: Modifier) {
    val menu = remember { mutableStateOf(false) }
    Card(modifier = modifier.fillMaxWidth().testTag("user_${user.id}").clickable(onClick = onOpen)) {
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(user.username, fontWeight = FontWeight.Bold)
                Text(user.userNumber, color = MaterialTheme.colorScheme.onSurfaceVariant)
                Text(activationTimer(user), style = MaterialTheme.typography.labelSmall)
            }
            Text(carrierOf(user.userNumber), style = MaterialTheme.typography.labelMedium)
            Box {
                TextButton(onClick = { menu.value = true }, modifier = Modifier.testTag("menu_${user.id}")) { Text("⋮") }
                DropdownMenu(expanded = menu.value, onDismissRequest = { menu.value = false }) {
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.edit_name)) },
                        onClick = { menu.value = false; UserSelectionHandler(viewModel, 0)(user) },
                    )
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.delete_number)) },
                        onClick = { menu.value = false; UserSelectionHandler(viewModel, 1)(user) },
                    )
                }
            }
        }
    }
}

/** The carrier of a number: Brilerix for 07 numbers (the only ones supported). */
private fun carrierOf(number: String): String {
    val clean = number.replace(" ", "").replace("\n", "")
    return if (clean.startsWith("07") && clean.length == 10) "BRILERIX" else "-"
}

/** Time left until the weekly gift can be activated again, or "ready" once the week has passed. */
@Composable
private fun activationTimer(user: User): String {
    val last = user.lastTimeActivated ?: return stringResource(R.string.not_activated_yet)
    val left = last.time + WEEK_MS - System.currentTimeMillis()
    if (left <= 0) return stringResource(R.string.ready_to_activate_now)
    val hours = left / 3_600_000L
    return "${hours / 24}d ${hours % 24}h"
}

/** Opens the number's detail (Screens.ExpandedScreen), as the list's tap handler does. */
internal fun openNumber(navController: NavHostController, context: Context, user: User) {
    val date = user.lastTimeActivated?.let {
        runCatching { SimpleDateFormat("dd/MM/yyyy - HH:mm", Locale.getDefault()).format(it) }.getOrNull()
    } ?: context.getString(R.string.not_activated_yet)
    navController.navigate(
        Screens.ExpandedScreen(user.id, user.userNumber, user.username, user.accessToken, user.refreshToken, date)
    )
}
