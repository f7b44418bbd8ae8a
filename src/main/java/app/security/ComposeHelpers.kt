/*
 * Gathers in one companion object two kinds of static helpers. The first kind are composables for
 * the number export flow, the OTP entry field, a user picker and a dialog navigation host. The
 * second kind are plain utilities for migration path search, bundle and parcel writing, view
 * tagging and text selection offsets. In the export flow, ExportNavHost owns the
 * ExportNumbersViewModel, collects its state and passes lambdas down to ExportScaffold, which
 * picks one of four screens from the state flags. SmsOtpField draws one BorderedBox per digit, and
 * DialogNavHost relies on ObserveDestinations to keep its visible list in step with entry
 * lifecycles. The abstract members at the end are left for subclasses to implement.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.security

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.InputFilter
import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.LocalOwnersProvider
import avatar.Avatar
import bus.EventBus
import com.renrinor.notibyte.R
import com.renrinor.notibyte.v2.auth.domain.model.User
import event.EventViewModel
import events.ObserveAsEvents
import export.ExportNumbersState
import app.ui.ExportNumbersViewModel
import indicator.PageIndicator
import kotlinx.coroutines.CoroutineScope
import loading.LoadingContent
import model.EventModel
import numbers.NumberActionsViewModel
import numbers.NumbersHelper
import numbers.NumbersViewModel
import org.koin.androidx.compose.koinViewModel
import otp.OtpColors
import java.io.IOException
import java.util.Collections
import java.util.TreeMap
import kotlin.coroutines.CoroutineContext
import kotlin.enums.EnumEntries
import kotlin.enums.EnumEntriesList
import t0.a
import t0.b
import t0.c
import t0.d
import Q2.a
import Q2.k_2
import Q2.l
import Q2.m
import X0.a
import X0.b
import X0.d
import X0.i
import f2.c

/**
 * Mixed helpers: composables of the export, user and OTP screens, plus bundle, parcel,
 * view, migration and text selection utilities.
 */
abstract class ComposeHelpers {

    companion object {
        /**
         * Both icon fields start null and are exposed to Java as plain static fields through
         * JvmField; nothing in this class reads or writes them.
         */
        @JvmField
        var defaultIconPainter: ImageVector? = null

        @JvmField
        var fallbackIconPainter: ImageVector? = null

        fun getCurrentThreadId(): Long {
            return Thread.currentThread().id
        }

        /**
         * EnumEntriesList is internal to the Kotlin standard library, which is why the file
         * suppresses the visibility errors; the returned list wraps the given array rather than
         * building a new collection.
         */
        fun <T : Enum<T>> toList(entries: Array<T>): EnumEntries<T> {
            return EnumEntriesList(entries)
        }

        fun intsEqual(a: Int, b: Int): Boolean {
            return a == b
        }

        /**
         * Walks the migration graph from [start] to [end]; returns null when no complete path exists.
         */
        fun findMigrationPath(container: Q2.B_2, start: Int, end: Int): List<Any>? {
            // An empty list means "already at the target version" and differs from null, which
            // means no chain of steps reaches the target.
            if (start == end) {
                return emptyList()
            }
            // The direction is fixed once, so a path never mixes upgrade and downgrade steps; for
            // example, start 5 and end 2 walks downward only.
            val upgrade = end > start
            val result = ArrayList<Any>()
            var current = start
            // The loop ends as soon as current reaches or passes end; the per-step range check
            // below keeps current from overshooting, so the loop exits exactly at end.
            while (if (upgrade) current < end else current > end) {
                @Suppress("UNCHECKED_CAST")
                val targetNodes = container.a[current] as TreeMap<Int, Any>? ?: return null
                // Upgrades scan keys from highest to lowest, so each step takes the largest jump
                // that does not pass end. Downgrades scan from lowest upward and so also take the
                // largest jump downward that stays at or above end.
                val keySet: Set<Int> = if (upgrade) targetNodes.descendingKeySet() else targetNodes.keys
                var found = false
                for (targetVersion in keySet) {
                    // Worked example for an upgrade from 1 to 4, where version 1 has targets {2,
                    // 3, 5}: descending order tries 5 (above end, rejected), then 3 (accepted), so
                    // current becomes 3 and the next pass looks up the map for version 3.
                    val shouldAddToPath = if (upgrade) {
                        current + 1 <= targetVersion && targetVersion <= end
                    } else {
                        end <= targetVersion && targetVersion < current
                    }
                    if (shouldAddToPath) {
                        // The key comes from this map's own key set, so the lookup only yields
                        // null if the map stores a null value, which the non-null assertion turns
                        // into an exception.
                        result.add(targetNodes[targetVersion]!!)
                        current = targetVersion
                        found = true
                        break
                    }
                }
                // Every candidate was out of range for this step, so no complete path exists and
                // null is returned even though earlier steps were already collected.
                if (!found) {
                    return null
                }
            }
            return result
        }

        fun getParcelableCompat(key: String, bundle: Bundle): Any? {
            val sdk = Build.VERSION.SDK_INT
            // From API 34 the read is delegated to G1.b_2.b; only older releases use the
            // deprecated untyped getParcelable below.
            if (sdk >= 34) {
                return G1.b_2.b(key, bundle)
            }
            @Suppress("DEPRECATION")
            val parcelable = bundle.getParcelable<Parcelable>(key)
            // On the older path, a value of any other Parcelable type stored under the key is
            // treated as absent and yields null.
            return if (parcelable is f.a_2) parcelable else null
        }

        fun isFeatureSupported(feature: String): Boolean {
            @Suppress("UNCHECKED_CAST")
            val features = Collections.unmodifiableSet(k3.c_2.c) as Collection<k3.f_2>
            val matching = HashSet<k3.f_2>()
            for (candidate in features) {
                if ((candidate as k3.c_2).a == feature) {
                    matching.add(candidate)
                }
            }
            // An unknown feature name is treated as a programming error and throws, rather than
            // reporting the feature as unsupported.
            if (matching.isEmpty()) {
                throw RuntimeException("Unknown feature $feature")
            }
            for (candidate in matching) {
                val apiFeature = candidate as k3.c_2
                // One matching entry for which either a() or b() returns true is enough to report
                // the feature as supported.
                if (apiFeature.a() || apiFeature.b()) {
                    return true
                }
            }
            return false
        }

        fun isMigrationRequired(config: Q2.a_2, fromVersion: Int, toVersion: Int): Boolean {
            // A downgrade that may be destructive never requires a migration.
            if (fromVersion > toVersion && config.l) {
                return false
            }
            // Once the destructive-downgrade case is excluded, config.k_2 being false turns off
            // migrations for every version pair.
            if (!config.k_2) {
                return false
            }
            val notRequiredFrom = config.m
            // With k_2 set, a null m means every source version needs migrating; otherwise
            // versions listed in m are exempt. For example, migrating from 3 to 5 with m = {3}
            // returns false.
            return notRequiredFrom == null || !notRequiredFrom.contains(fromVersion)
        }

        @JvmStatic
        fun isDebugBuild(): Boolean {
            return DebugFlags.enabled
        }

        fun putNullString(key: String, bundle: Bundle) {
            // Storing an explicit null keeps the key present, so containsKey reports true while
            // getString returns null.
            bundle.putString(key, null as String?)
        }

        fun putDeepLinkIntent(bundle: Bundle, intent: Intent) {
            // The intent goes under the navigation controller's deep-link key, so code reading it
            // back must use exactly this string.
            bundle.putParcelable("android-support-nav:controller:deepLinkIntent", intent)
        }

        fun putBundleArg(bundle: Bundle, key: String, value: Bundle) {
            bundle.putBundle(key, value)
        }

        fun putStringArg(key: String, bundle: Bundle, value: String) {
            bundle.putString(key, value)
        }

        fun putStringArrayArg(bundle: Bundle, key: String, value: Array<String>) {
            bundle.putStringArray(key, value)
        }

        fun putStringListArg(bundle: Bundle, key: String, value: List<String>) {
            // putStringArrayList only accepts an ArrayList, so other list types are copied into
            // one, while an existing ArrayList is passed through without a copy.
            bundle.putStringArrayList(key, if (value is ArrayList<String>) value else ArrayList(value))
        }

        fun setBackPressedDispatcherOwner(view: View, owner: OnBackPressedDispatcherOwner) {
            // The view-tree lookup for an OnBackPressedDispatcherOwner reads this tag id, so views
            // below this one that call it find the owner here.
            view.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, owner)
        }

        /**
         * Sums the elevation of all parent views and pushes it into the drawable when elevation overlay is enabled.
         */
        fun applyParentOffset(view: View, drawable: e5.g_2) {
            val overlayProvider = drawable.A.b
            // Nothing is summed or pushed unless the drawable's provider exists and its a flag is
            // set.
            if (overlayProvider != null && overlayProvider.a) {
                var accum = 0.0f
                var parent = view.parent
                // The walk stops at the first parent that is not a View, such as the root view's
                // host; for example, two ancestors contributing 2f and 4f give 6f.
                while (parent is View) {
                    accum += L1.F_2.e(parent)
                    parent = parent.parent
                }
                val state = drawable.A
                // The drawable is updated through m() only when the sum changed, which avoids
                // redundant refreshes on repeated calls with the same hierarchy.
                if (state.l != accum) {
                    state.l = accum
                    drawable.m()
                }
            }
        }

        fun UnsafeIterableWithSize(element: f2.l_2): Boolean {
            // The check is recursive and depth first: an h2.F_2 matches directly, and an f2.n_2
            // matches if any child in c matches, stopping at the first hit. Each child is cast to
            // f2.l_2, so a child of another type throws a ClassCastException.
            if (element is h2.F_2) {
                return true
            }
            if (element is f2.n_2) {
                return element.c.any { UnsafeIterableWithSize(it as f2.l_2) }
            }
            return false
        }

        @Composable
        fun mergeApply(list: List<User>) {
            val context = LocalContext.current
            // The NumbersViewModel comes from the surrounding ViewModelStoreOwner, so every card
            // in the list reads and toggles the same selection.
            val viewModel: NumbersViewModel = viewModel()
            LazyColumn(modifier = Modifier.fillMaxSize().padding(bottom = 20.dp)) {
                // The Boolean passed by the checkbox is ignored; each click calls toggle on the
                // view model, and the checked state is read back from isSelected.
                items(list) { user ->
                    UserCard(
                        user = user,
                        checked = viewModel.isSelected(user),
                        onCheckedChange = { viewModel.toggle(context, user) },
                        modifier = Modifier,
                    )
                }
            }
        }

        @Composable
        fun ContentWrapper(modifier: f2.q_2, style: n2.c_2, content: @Composable () -> Unit) {
            // The factory creates the node once, and each set call reapplies its value only on
            // first composition and whenever that value changes.
            ComposeNode<Any, f2.b_2>(
                factory = n2.d_2.A,
                update = {
                    set(modifier, n2.e_2.B)
                    set(style, n2.e_2.C)
                },
                content = content,
            )
        }

        @Composable
        fun SelectNumbersScreen(
            modifier: Modifier,
            onExport: () -> Unit,
            onSelectAll: () -> Unit,
            onToggleDelete: () -> Unit,
            onToggle: (String) -> Unit,
            state: ExportNumbersState,
        ) {
            // The outer Box always uses fixed horizontal padding; the modifier parameter is
            // applied only to the export button's label.
            Box(modifier = Modifier.padding(horizontal = 12.dp)) {
                Column(modifier = Modifier.fillMaxHeight()) {
                    Text(
                        text = stringResource(R.string.select_numbers_to_export),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.headlineSmall,
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = "${state.selectedNumbers.size} ${stringResource(R.string.number_has_been_chosen)}",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.titleSmall,
                    )
                    Row(modifier = Modifier.fillMaxWidth()) {
                        Row(modifier = Modifier.weight(2f), verticalAlignment = Alignment.CenterVertically) {
                            // Selection counts are compared by size, so an empty number list with
                            // nothing selected also shows the box as checked.
                            val allSelected = state.selectedNumbers.size == state.numbers.size
                            Checkbox(checked = allSelected, onCheckedChange = { onSelectAll() })
                            // The label repeats the size comparison and prefixes the cancel text
                            // when everything is selected; for example, 3 of 3 selected shows the
                            // cancel text followed by the select-all text.
                            val label = if (state.selectedNumbers.size == state.numbers.size) {
                                stringResource(R.string.cancel) + " " + stringResource(R.string.select_all)
                            } else {
                                stringResource(R.string.select_all)
                            }
                            Text(
                                text = label,
                                overflow = TextOverflow.Ellipsis,
                                style = MaterialTheme.typography.labelLarge,
                            )
                        }
                        Row(modifier = Modifier.weight(2f), verticalAlignment = Alignment.CenterVertically) {
                            Checkbox(
                                checked = state.deleteAfterExport,
                                onCheckedChange = { onToggleDelete() },
                                modifier = Modifier,
                            )
                            // The delete-after-export label follows the same pattern, adding the
                            // cancel prefix while the flag is on.
                            val deleted = if (state.deleteAfterExport) {
                                stringResource(R.string.cancel) + " " + stringResource(R.string.detele_after_exporting)
                            } else {
                                stringResource(R.string.detele_after_exporting)
                            }
                            Text(
                                text = deleted,
                                overflow = TextOverflow.Ellipsis,
                                style = MaterialTheme.typography.labelLarge,
                            )
                        }
                    }
                    LazyColumn(modifier = Modifier.weight(1f).padding(vertical = 8.dp)) {
                        // The numbers are copied into a list for items(). Each row's checkbox
                        // reflects membership in selectedNumbers and reports the number string
                        // back through onToggle.
                        items(state.numbers.toList()) { number ->
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Checkbox(
                                    checked = number in state.selectedNumbers,
                                    onCheckedChange = { onToggle(number) },
                                )
                                Text(text = number)
                            }
                        }
                    }
                    // Export stays disabled until at least one number is selected.
                    val exporting = !state.selectedNumbers.isEmpty()
                    Button(
                        onClick = onExport,
                        modifier = Modifier.padding(vertical = 8.dp),
                        enabled = exporting,
                        shape = MaterialTheme.shapes.large,
                    ) {
                        Text(text = stringResource(R.string.export), modifier = modifier)
                    }
                }
            }
        }

        @Composable
        fun DialogNavHost(dialogNavigator: DialogNavigator) {
            val saveableStateHolder = rememberSaveableStateHolder()
            val dialogBackStack by dialogNavigator.state.backStack.collectAsState()
            val inPreview = LocalInspectionMode.current
            // The visible list is rebuilt whenever the back stack changes, keeping only entries
            // that are at least STARTED (or every entry in preview), so dialogs still entering are
            // not shown too early.
            val visibleBackStack = remember(dialogBackStack) {
                mutableStateListOf<NavBackStackEntry>().apply {
                    addAll(
                        dialogBackStack.filter { entry ->
                            inPreview || entry.lifecycle.currentState >= Lifecycle.State.STARTED
                        },
                    )
                }
            }
            // ObserveDestinations then adds and removes entries as their lifecycles reach ON_START
            // or ON_STOP, keeping the list current between back stack changes.
            ObserveDestinations(visibleBackStack, dialogBackStack)
            val transitionInProgress by dialogNavigator.state.transitionsInProgress.collectAsState()
            // The list holds entries whose Dialog is still in composition, so the effect below
            // does not complete their transition before their own dispose runs.
            val dialogsToDispose = remember { mutableStateListOf<NavBackStackEntry>() }
            for (backStackEntry in visibleBackStack) {
                val destination = backStackEntry.destination as DialogNavigator.Destination
                // Dismissing the window, for example by a back press or an outside touch, asks the
                // navigator to pop that specific entry.
                Dialog(
                    onDismissRequest = { dialogNavigator.dismiss(backStackEntry) },
                    properties = destination.dialogProperties,
                ) {
                    // Keying on the entry keeps the registration for as long as this dialog is
                    // shown; its removal marks the transition complete and unregisters the entry.
                    DisposableEffect(backStackEntry) {
                        dialogsToDispose.add(backStackEntry)
                        onDispose {
                            dialogNavigator.onTransitionComplete(backStackEntry)
                            dialogsToDispose.remove(backStackEntry)
                        }
                    }
                    // LocalOwnersProvider supplies the entry's lifecycle, view model store and
                    // saved state to the destination content, with saveable state keyed per entry
                    // in the shared holder.
                    backStackEntry.LocalOwnersProvider(saveableStateHolder) {
                        @Suppress("UNCHECKED_CAST")
                        (destination.content as @Composable (NavBackStackEntry) -> Unit)(backStackEntry)
                    }
                }
            }
            // The disposal list is remembered and keeps its identity, so this effect restarts only
            // when the set of transitions in progress changes.
            LaunchedEffect(transitionInProgress, dialogsToDispose) {
                for (entry in transitionInProgress) {
                    // This completes transitions for entries that have left the back stack but
                    // never had a live Dialog to dispose, so popped entries do not stay stuck in
                    // transition.
                    if (!dialogNavigator.state.backStack.value.contains(entry) && !dialogsToDispose.contains(entry)) {
                        dialogNavigator.onTransitionComplete(entry)
                    }
                }
            }
        }

        @Composable
        fun ExportFailContent(modifier: Modifier = Modifier, onClose: () -> Unit, onRetry: () -> Unit) {
            Column(
                modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.export_fail),
                    modifier = Modifier.padding(bottom = 4.dp),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.headlineSmall,
                )
                Text(
                    text = stringResource(R.string.export_fail_desc),
                    color = MaterialTheme.colorScheme.onErrorContainer,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge,
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Retry uses the primary container colours and cancel the secondary ones, which
                // makes retry the main action; cancel simply calls onClose.
                Button(
                    onClick = onRetry,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.primaryContainer,
                        contentColor = MaterialTheme.colorScheme.onPrimaryContainer,
                    ),
                ) {
                    Text(text = stringResource(R.string.retry))
                }
                Spacer(modifier = Modifier.height(8.dp))
                Button(
                    onClick = onClose,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.secondaryContainer,
                        contentColor = MaterialTheme.colorScheme.onSecondaryContainer,
                    ),
                ) {
                    Text(text = stringResource(R.string.cancel))
                }
            }
        }

        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        fun ExportScaffold(
            modifier: Modifier = Modifier,
            onBack: () -> Unit,
            onExport: () -> Unit,
            onSelectAll: () -> Unit,
            onToggle: (String) -> Unit,
            state: ExportNumbersState,
            onDeleteExported: () -> Unit,
            onClose: () -> Unit,
            onRetryExport: () -> Unit,
            onToggleDelete: () -> Unit,
        ) {
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = {},
                        navigationIcon = {
                            IconButton(onClick = onBack) {
                                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                            }
                        },
                    )
                },
            ) { innerPadding ->
                Box(modifier = modifier.padding(innerPadding)) {
                    // The order of branches sets priority when several flags are true: exporting
                    // wins over exported, which wins over failed; selection is shown only when
                    // none is set.
                    when {
                        state.isExporting -> UnderExportNotice()
                        // autoClose is the inverse of deleteAfterExport, so the success screen's
                        // delete button is visible only when automatic deletion was not chosen.
                        state.isExported -> ExportSuccessContent(
                            autoClose = !state.deleteAfterExport,
                            onDone = onDeleteExported,
                            onFinished = onClose,
                        )
                        state.isFailed -> ExportFailContent(onClose = onClose, onRetry = onRetryExport)
                        else -> SelectNumbersScreen(
                            modifier = modifier,
                            onExport = onExport,
                            onSelectAll = onSelectAll,
                            onToggleDelete = onToggleDelete,
                            onToggle = onToggle,
                            state = state,
                        )
                    }
                }
            }
        }

        @Composable
        fun ExportNavHost(navHostController: NavHostController, modifier: Modifier = Modifier) {
            val context = LocalContext.current
            val viewModel: ExportNumbersViewModel = koinViewModel()
            val state by viewModel.state.collectAsStateWithLifecycle()
            // The file picker's result URI goes straight to the view model, which handles the
            // selected destination file.
            val launcher = rememberLauncherForActivityResult(d2.E_2(3)) { uri ->
                viewModel.onExportFileSelected(context, uri)
            }
            val events = EventBus.events
            // Each value from the event bus is used as the launcher input, so emitting a file name
            // opens the picker with that name.
            ObserveAsEvents(events, events.toString(), null) { fileName ->
                launcher.launch(fileName)
            }
            // The system back press and the toolbar arrow share one rule: while an export runs,
            // back cancels it instead of leaving the screen.
            BackHandler {
                if (state.isExporting) viewModel.cancelExport(context) else navHostController.popBackStack()
            }
            ExportScaffold(
                onBack = {
                    if (state.isExporting) viewModel.cancelExport(context) else navHostController.popBackStack()
                },
                onExport = { viewModel.export(context) },
                onSelectAll = { viewModel.selectAll() },
                onToggle = { number -> viewModel.toggleNumber(number) },
                state = state,
                onDeleteExported = { viewModel.deleteExportedNumbers() },
                onClose = { navHostController.popBackStack() },
                onRetryExport = { viewModel.retryExport() },
                onToggleDelete = { viewModel.toggleDeleteAfterExport() },
            )
        }

        /**
         * Shows a full-screen centred column of icon, title, description and a button; name serves
         * as both the button label and the icon's content description.
         */
        @Composable
        fun NamedLabel(
            modifier: Modifier,
            name: String,
            iconRes: Int,
            titleRes: Int,
            descriptionRes: Int,
            onClick: () -> Unit,
        ) {
            Scaffold(
                modifier = modifier.fillMaxSize(),
                containerColor = MaterialTheme.colorScheme.surface,
            ) { innerPadding ->
                Column(
                    modifier = Modifier.padding(innerPadding).fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Icon(painterResource(iconRes), contentDescription = name)
                    Text(text = stringResource(titleRes))
                    Text(text = stringResource(descriptionRes))
                    Button(onClick = onClick) {
                        Text(text = name)
                    }
                }
            }
        }

        @Composable
        fun <T> NumberList(
            modifier: Modifier,
            items: List<T>,
            key: ((T) -> Any)? = null,
            contentType: (T) -> Any? = { null },
            indicatorSize: Int = 8,
            itemContent: @Composable LazyItemScope.(T) -> Unit,
        ) {
            val listState = rememberLazyListState()
            // derivedStateOf makes readers recompose only when the first visible index changes,
            // not on every scroll frame; for example, three items scrolled so the second is first
            // give page 1.
            val currentIndex by remember { derivedStateOf { listState.firstVisibleItemIndex } }
            Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
                LazyRow(
                    modifier = Modifier.fillMaxSize().padding(bottom = 4.dp),
                    state = listState,
                    horizontalArrangement = Arrangement.Center,
                ) {
                    items(items, key = key, contentType = contentType, itemContent = itemContent)
                }
                // A single item or an empty list shows no page indicator.
                if (items.size > 1) {
                    PageIndicator(
                        modifier = Modifier.padding(horizontal = 5.dp),
                        pageCount = items.size,
                        currentPage = currentIndex,
                        dotSize = indicatorSize,
                    )
                }
            }
        }

        @Composable
        fun LoadingIndicator() {
            @Suppress("UNCHECKED_CAST")
            ComposeNode<Any, f2.b_2>(factory = h2.y(0, 1) as () -> Any, update = {})
        }

        @Composable
        fun SmsOtpField(
            value: String,
            modifier: Modifier,
            onValueChange: (String) -> Unit,
            length: Int,
            isPassword: Boolean = false,
            maskContent: (@Composable () -> Unit)? = null,
            colors: OtpColors,
            textStyle: TextStyle,
            isError: Boolean,
            onComplete: () -> Unit,
        ) {
            val focusManager = LocalFocusManager.current
            // The autofill node asks for SMS one-time codes, and a filled code goes through
            // onValueChange without the length check applied to typed input.
            val autofillNode = AutofillNode(
                autofillTypes = listOf(AutofillType.SmsOtpCode),
                onFill = onValueChange,
            )
            val autofill = LocalAutofill.current
            LocalAutofillTree.current += autofillNode
            // An edit that would exceed length is dropped as a whole, not truncated, so pasting
            // six digits into a four-digit field changes nothing.
            BasicTextField(
                value = value,
                onValueChange = { newValue ->
                    if (newValue.length <= length) {
                        onValueChange(newValue)
                        // Reaching exactly length clears focus, which hides the keyboard, and
                        // calls onComplete; this happens on every edit that results in a full
                        // value.
                        if (newValue.length == length) {
                            focusManager.clearFocus()
                            onComplete()
                        }
                    }
                },
                modifier = modifier
                    .fillMaxWidth()
                    .onGloballyPositioned { coordinates ->
                        autofillNode.boundingBox = coordinates.boundsInWindow()
                    }
                    .onFocusChanged { focusState ->
                        autofill?.run {
                            // Autofill can be null on platforms without it; the request and cancel
                            // calls are then skipped.
                            if (focusState.isFocused) {
                                requestAutofillForNode(autofillNode)
                            } else {
                                cancelAutofillForNode(autofillNode)
                            }
                        }
                    },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.NumberPassword,
                    imeAction = ImeAction.Done,
                ),
                decorationBox = {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // The box at index equal to the current length is marked focused, so with
                        // length 4 and value "12" boxes 0 and 1 show digits, box 2 is focused and
                        // box 3 is empty; a full value focuses none.
                        repeat(length) { index ->
                            BorderedBox(
                                colors = colors,
                                isPassword = isPassword,
                                isFocused = index == value.length,
                                text = value.getOrNull(index)?.toString() ?: "",
                                maskContent = maskContent,
                                textStyle = textStyle,
                                isError = isError,
                            )
                        }
                    }
                },
            )
        }

        @JvmStatic
        @Composable
        fun UnderExportNotice(modifier: Modifier = Modifier) {
            // Delegates to LoadingContent with the under_export text; ExportScaffold shows this
            // while the export is running.
            LoadingContent(modifier, stringResource(R.string.under_export))
        }

        @Composable
        fun ObserveDestinations(
            visibleEntries: SnapshotStateList<NavBackStackEntry>,
            entries: Collection<NavBackStackEntry>,
        ) {
            val inPreview = LocalInspectionMode.current
            for (entry in entries) {
                // Keying on the lifecycle re-registers the observer if an entry's lifecycle object
                // changes, and removes it when the entry leaves the collection.
                DisposableEffect(entry.lifecycle) {
                    // In preview every event adds the entry, because preview lifecycles may never
                    // reach ON_START. The contains checks keep the visible list free of
                    // duplicates.
                    val observer = LifecycleEventObserver { _, event ->
                        if (inPreview && !visibleEntries.contains(entry)) {
                            visibleEntries.add(entry)
                        }
                        if (event == Lifecycle.Event.ON_START && !visibleEntries.contains(entry)) {
                            visibleEntries.add(entry)
                        }
                        // ON_STOP removes the entry, so a dialog beneath a newly started
                        // destination stops being drawn.
                        if (event == Lifecycle.Event.ON_STOP) {
                            visibleEntries.remove(entry)
                        }
                    }
                    // Adding an observer replays the events up to the lifecycle's current state,
                    // so an entry that is already started is added at once.
                    entry.lifecycle.addObserver(observer)
                    onDispose {
                        entry.lifecycle.removeObserver(observer)
                    }
                }
            }
        }

        @Composable
        fun HandleExportEvent(event: EventModel, onDismiss: () -> Unit, onConfirm: () -> Unit) {
            val context = LocalContext.current
            val eventViewModel: EventViewModel = koinViewModel()
            val numberActionsViewModel: NumberActionsViewModel = koinViewModel()
            val numbersHelper = NumbersHelper(context)
            // The event id is written on each composition, so the dialog text always reflects the
            // event passed in.
            eventViewModel.eventId.value = event.id.toString()
            // The constant key runs load once while this dialog stays in composition, not on each
            // recomposition.
            LaunchedEffect(true) {
                eventViewModel.load(context, numbersHelper, numberActionsViewModel)
            }
            // Confirm saves before notifying the caller, while dismiss and cancel clear the view
            // model state before notifying, so both exits leave the view model reset or persisted.
            AlertDialog(
                onDismissRequest = {
                    eventViewModel.clear()
                    onDismiss()
                },
                confirmButton = {
                    TextButton(
                        onClick = {
                            eventViewModel.save(context, event, numbersHelper, numberActionsViewModel)
                            onConfirm()
                        },
                    ) {
                        Text(text = stringResource(R.string.confirm))
                    }
                },
                dismissButton = {
                    TextButton(
                        onClick = {
                            eventViewModel.clear()
                            onDismiss()
                        },
                    ) {
                        Text(text = stringResource(R.string.cancel))
                    }
                },
                title = {
                    Text(text = stringResource(R.string.event_details))
                },
                text = {
                    Text(text = eventViewModel.eventId.value)
                },
            )
            val events = EventBus.events
            // Messages from the shared event bus go to the event view model for as long as the
            // dialog is composed.
            ObserveAsEvents(events, events.toString(), null) { message ->
                eventViewModel.onEvent(context, message)
            }
        }

        @Composable
        fun ExportSuccessContent(
            modifier: Modifier = Modifier,
            autoClose: Boolean,
            onDone: () -> Unit,
            onFinished: () -> Unit,
        ) {
            Column(
                modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(
                    imageVector = i9.y.y(),
                    contentDescription = "check",
                    modifier = Modifier.size(48.dp),
                    tint = MaterialTheme.colorScheme.primary,
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(R.string.export_numbers_success),
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    style = MaterialTheme.typography.headlineSmall,
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(R.string.export_numbers_success_desc),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge,
                )
                // The delete button fades in or out instead of appearing abruptly when autoClose
                // changes; it calls onDone, which ExportNavHost maps to deleting the exported
                // numbers.
                AnimatedVisibility(visible = autoClose) {
                    Button(onClick = onDone) {
                        Text(text = stringResource(R.string.detele_after_exporting))
                    }
                }
                Spacer(modifier = Modifier.height(4.dp))
                Button(
                    onClick = onFinished,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.secondaryContainer,
                        contentColor = MaterialTheme.colorScheme.onSecondaryContainer,
                    ),
                ) {
                    Text(text = stringResource(R.string.done))
                }
            }
        }

        @Composable
        fun RowScope.BorderedBox(
            colors: OtpColors,
            isPassword: Boolean,
            isFocused: Boolean,
            text: String,
            maskContent: (@Composable () -> Unit)?,
            textStyle: TextStyle,
            isError: Boolean,
        ) {
            // An error border overrides focus, and focus overrides the unfocused colour; changes
            // animate over 200 ms.
            val borderColor by animateColorAsState(
                targetValue = if (isError) colors.errorBorderColor else if (isFocused) colors.focusedBorderColor else colors.unfocusedBorderColor,
                animationSpec = tween(200),
                label = "Border Color",
            )
            // Width follows focus alone, so an errored cell that is not focused keeps the
            // unfocused width.
            val borderWidth by animateDpAsState(
                targetValue = if (isFocused) colors.focusedBorderWidth else colors.unfocusedBorderWidth,
                animationSpec = tween(200),
                label = "BorderWidth",
            )
            // Weight 1 with a 1:1 aspect ratio makes every cell an equal square sharing the row
            // width. The border is painted behind the content with a stroke centred on the box
            // edge.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .aspectRatio(1f)
                    .drawBehind {
                        drawRect(color = borderColor, style = Stroke(width = borderWidth.toPx()))
                    }
                    .padding(2.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Password mode masks only filled cells, using the caller's mask or else an 8 dp
                // dot; empty cells fall through to the placeholder text.
                if (isPassword && !text.isBlank()) {
                    if (maskContent != null) {
                        maskContent()
                    } else {
                        Box(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(8.dp)
                                .clip(CircleShape)
                                .background(MaterialTheme.colorScheme.onBackground),
                        )
                    }
                } else {
                    // Empty cells show "0" in the muted surfaceVariant colour as a placeholder;
                    // filled cells use the text style's colour.
                    Text(
                        text = if (text.isBlank()) "0" else text,
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight()
                            .padding(bottom = 0.dp)
                            .wrapContentHeight(),
                        color = if (!text.isBlank()) textStyle.color else MaterialTheme.colorScheme.surfaceVariant,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = textStyle,
                    )
                }
            }
        }

        @Composable
        fun UserCard(user: User, checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier) {
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .clip(MaterialTheme.shapes.large)
                    .padding(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                var initials = user.username
                // Only the first two characters are kept for the avatar: "bob" gives "bo", while
                // "x" or an empty name is used unchanged.
                if (initials.toCharArray().size >= 2) {
                    initials = "" + initials.toCharArray()[0] + initials.toCharArray()[1]
                }
                Avatar(
                    containerColor = MaterialTheme.colorScheme.tertiaryContainer,
                    contentColor = MaterialTheme.colorScheme.onTertiaryContainer,
                    text = initials,
                    fontSize = 14.0f,
                    shape = MaterialTheme.shapes.large,
                    imageUrl = user.avatarUrl,
                )
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = user.displayName,
                        color = MaterialTheme.colorScheme.onBackground,
                        fontWeight = FontWeight.ExtraBold,
                    )
                    Text(
                        text = user.username,
                        color = MaterialTheme.colorScheme.secondary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.labelLarge,
                    )
                }
                Checkbox(checked = checked, onCheckedChange = onCheckedChange)
            }
        }

        fun writeNullableParcelable(parcel: Parcel, parcelable: Parcelable?) {
            if (parcelable != null) {
                // The leading 1 or 0 marker lets a reader tell a present value from null, so
                // reading must start with readInt before creating the object. Flags are always 0.
                parcel.writeInt(1)
                parcelable.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }

        fun resolveTargetPosition(layout: G0.g_2, boundary: N.i_2): N.o_2 {
            // The crossed flag is read once and shared by both edges, so the start and end results
            // always agree on orientation.
            val crossed = layout.c() == N.j.CROSSED
            val info = layout.D as N.m_2
            // Builds the result from the start edge, the end edge and the crossed flag, in that
            // order.
            return N.o_2(
                resolveEdgeOffset(info, crossed, true, boundary),
                resolveEdgeOffset(info, crossed, false, boundary),
                crossed,
            )
        }

        /**
         * Moves the dragged anchor; snaps to the word boundary unless the handle stays on the same line
         * and moves back inside the previously selected word.
         */
        @Suppress("UNCHECKED_CAST")
        fun resolveSplitPair(layout: G0.g_2, info: N.m_2, previousAnchor: N.n_2): N.n_2 {
            // B selects which handle is being dragged; the raw offsets of the other handle decide
            // the cross status below.
            val isStartHandle = layout.B
            val rawEndOffset = info.c
            val rawStartOffset = info.b
            val currentRawOffset = if (isStartHandle) rawStartOffset else rawEndOffset
            // Both values are lazy with no locking, so the line lookup and the snapped anchor are
            // computed only on branches that use them and at most once.
            val currentLine = lazy(LazyThreadSafetyMode.NONE, N.r_2(info, currentRawOffset) as () -> Int)
            val otherRawOffset = if (isStartHandle) rawEndOffset else rawStartOffset
            val snappedAnchor = lazy(
                LazyThreadSafetyMode.NONE,
                N.q_2(info, currentRawOffset, otherRawOffset, layout, currentLine) as () -> N.n_2,
            )
            var result = previousAnchor
            // Unless previousAnchor.c equals 1, the snapped anchor is used directly without
            // looking at the previous position.
            if (1L != previousAnchor.c) {
                result = snappedAnchor.value
            } else {
                val previousRawOffset = info.d
                // If the raw offset did not move, previousAnchor is returned unchanged.
                if (currentRawOffset != previousRawOffset) {
                    val layoutResult = info.e as X0.T
                    val previousLine = layoutResult.b.d(previousRawOffset)
                    // Moving to a different line always snaps, whatever the direction of the move.
                    if (currentLine.value != previousLine) {
                        result = snappedAnchor.value
                    } else {
                        val previousOffset = previousAnchor.b
                        // The result packs two offsets into one Long: the high 32 bits and the low
                        // 32 bits are compared with previousOffset below.
                        val wordBoundary = layoutResult.i(previousOffset)
                        // Start before end is NOT_CROSSED, start after end is CROSSED, and equal
                        // offsets are COLLAPSED.
                        val crossStatus = if (rawStartOffset < rawEndOffset) {
                            N.j.NOT_CROSSED
                        } else if (rawStartOffset > rawEndOffset) {
                            N.j.CROSSED
                        } else {
                            N.j.COLLAPSED
                        }
                        // The direction test flips with the handle and with crossing. For the
                        // start handle, NOT_CROSSED, previous 10 and current 8: true xor false is
                        // true, so 8 < 10 takes this branch. A previous raw offset of -1 always
                        // takes it.
                        if (previousRawOffset == -1 || currentRawOffset != previousRawOffset &&
                            (if (isStartHandle xor (crossStatus == N.j.CROSSED)) currentRawOffset < previousRawOffset else currentRawOffset > previousRawOffset)
                        ) {
                            // A previous offset sitting on neither half of the boundary passes the
                            // raw offset to info.c; one sitting on either half uses the snapped
                            // anchor.
                            if (previousOffset != (wordBoundary shr 32).toInt() &&
                                previousOffset != (0xffffffffL and wordBoundary).toInt()
                            ) {
                                result = info.c(currentRawOffset)
                            } else {
                                result = snappedAnchor.value
                            }
                        } else {
                            // Moves the other way always pass the raw offset to info.c without
                            // snapping.
                            result = info.c(currentRawOffset)
                        }
                    }
                }
            }
            return result
        }

        fun LaunchedScoped(scope: CoroutineScope, context: n9.z_2?, block: Function2<*, *, *>, defaults: Int): p9.a_2 {
            // Bit 0 of defaults replaces the given context with Q8.g_2.A; for example, defaults 3
            // ignores context, while defaults 2 keeps it.
            val coroutineContext: CoroutineContext? = if (defaults and 1 != 0) Q8.g_2.A else context
            val start = app.coroutine.A_2.DEFAULT
            val newContext = n9.B_2.C(scope, coroutineContext)
            val channel = N8.D_2.a(0, 6, null)
            val coroutine = p9.a_2(newContext, channel, false, true)
            // The element stored in the merged context under n9.f0_2.A, or null when there is
            // none, is passed to G before e0 receives the start mode, the coroutine and block; the
            // coroutine is returned immediately.
            coroutine.G(newContext.get(n9.f0_2.A) as n9.g0_2?)
            coroutine.e0(start, coroutine, block)
            return coroutine
        }

        fun resolveEdgeOffset(info: N.m_2, crossed: Boolean, isStart: Boolean, boundary: N.i_2): N.n_2 {
            val range = boundary.a(info, if (isStart) info.b else info.c)
            // The range packs two offsets into a Long: crossed xor isStart picks the high 32 bits,
            // otherwise the low. With range (3 shl 32) or 7 and no crossing, the start handle gets
            // 3 and the end handle gets 7.
            val offset = if (crossed xor isStart) {
                range shr 32
            } else {
                0xffffffffL and range
            }
            return info.c(offset.toInt())
        }

        @Throws(IOException::class)
        fun appendValue(appendable: Appendable, element: Any?, transform: ((Any?) -> CharSequence)?) {
            when {
                // A transform takes precedence over every type check, so even null and
                // CharSequence elements go through it.
                transform != null -> {
                    appendable.append(transform(element))
                }
                // A null element reaches append as a null CharSequence, which the Appendable
                // contract writes as the four characters "null".
                element == null || element is CharSequence -> {
                    appendable.append(element as CharSequence?)
                }
                // Chars use the single-character append, so no String is created; any other
                // element falls through to toString, so 5 becomes "5".
                element is Char -> {
                    appendable.append(element)
                }
                else -> {
                    appendable.append(element.toString())
                }
            }
        }

        fun resolveBarWidth(anchor: N.n_2, info: N.m_2, offset: Int): N.n_2 {
            // Only the first field is recomputed from offset, through a() on the X0.T held in
            // info.e; the anchor's c field is carried over unchanged.
            val direction = (info.e as X0.T).a(offset)
            return N.n_2(direction, offset, anchor.c)
        }

        fun containsPoint(rect: t0.c_2, x: Float, y: Float): Boolean {
            val left = rect.a
            // Both ends are inclusive: the point must lie between rect.a and rect.c horizontally
            // and between rect.b and rect.d vertically. For example, rect (0, 0, 10, 5) contains
            // (10, 5).
            return x <= rect.c && left <= x && y <= rect.d && rect.b <= y
        }

        fun createLayoutStrategy(kind: Int): H5.u0_2 {
            // Kind 1 builds an e5.d_2, while 0 and every other value build an e5.i_2; each call
            // creates a new instance.
            return when (kind) {
                0 -> e5.i_2()
                1 -> e5.d_2()
                else -> e5.i_2()
            }
        }
    }

    abstract fun onActiveChanged(active: Boolean)

    abstract fun onVisibleChanged(visible: Boolean)

    /**
     * The base implementation always returns null, so only subclasses that override it produce a
     * k3.j.
     */
    open fun resolveFeature(context: Context, input: Any?): k3.j? {
        return null
    }

    /**
     * Subclasses must build a non-null Intent from the context and an input that may be null.
     */
    abstract fun createIntent(context: Context, input: Any?): Intent

    abstract fun filterInputs(filters: Array<InputFilter>): Array<InputFilter>

    /**
     * The intent can be null, so implementations have to handle a result code that arrives without
     * data.
     */
    abstract fun getResult(resultCode: Int, intent: Intent?): Any?
}
