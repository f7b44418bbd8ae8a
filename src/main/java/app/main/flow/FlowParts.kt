package app.main.flow

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.activation.TrackerViewModel
import app.compose.ComposeBridge
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.currentBackStackEntryAsState
import app.expand.MainScreenLambda
import org.koin.androidx.compose.koinViewModel
import ui.drawer.NavigationViewModel
import bus.EventBus
import com.renrinor.notibyte.main.model.notification.NotificationController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * The main drawer's sheet (DrawerRouteContent; the shell's drawer, ScreenLambda kind 3): the
 * drawer rows (MainScreenLambda kind 2), the current route selected.
 */
internal fun MainDrawerContent(
    navController: NavHostController,
    drawerState: DrawerState,
    appViewModel: TrackerViewModel,
    composer: Composer,
    changed: Int,
) = ComposeBridge.call(composer) {
    val viewModel = koinViewModel<NavigationViewModel>()
    val entry by navController.currentBackStackEntryAsState()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    ModalDrawerSheet {
        LazyColumn {
            MainScreenLambda(viewModel, entry?.destination?.route, scope, drawerState, navController, context).invoke(this)
        }
    }
}

/** The shared message event: its text is overwritten in place before each send. */
class MessageEvent {
    var text: String = ""
}

object AppEvents {
    val messageEvent = MessageEvent()
}

/** Hands an event's message to the screen (EventBus, delivered once). */
object AlarmScheduler {
    fun send(event: MessageEvent): Boolean = EventBus.send(event.text)
}

/** The navigation host as compiled code calls it (SettingsContentLambda): setupNavHost. */
object MainNavHost {
    @JvmStatic
    fun setupNavHost(
        navController: NavHostController,
        drawerState: DrawerState,
        playPreference: Boolean,
        appViewModel: TrackerViewModel,
        composer: Composer,
        changed: Int,
    ) = ComposeBridge.call(composer) { setupNavHost(navController, drawerState, playPreference, appViewModel) }

    /** setupNavHost as a composable with the argument names app.ui.ComposableWrapperLambda uses. */
    @androidx.compose.runtime.Composable
    @JvmName("setupNavHostContent")
    fun setupNavHost(
        navHostController: NavHostController,
        drawerState: DrawerState,
        onItemClick: Boolean,
        appViewModel: TrackerViewModel,
    ) = app.main.flow.setupNavHost(navHostController, drawerState, onItemClick, appViewModel)
}

/** Waits until notifications are permitted, then sets [state] (NotificationPermissionWaiter). */
@Suppress("UNCHECKED_CAST")
suspend fun observeNotificationPermission(controller: NotificationController, state: MutableState<Boolean>) = coroutineScope {
    (NotificationPermissionWaiter(controller, state, null) as suspend (CoroutineScope) -> Any?).invoke(this)
}

/** Waits until notifications are enabled, then sets [state] (NotificationEnabledWaiter). */
@Suppress("UNCHECKED_CAST")
suspend fun waitForNotificationEnabled(controller: NotificationController, state: MutableState<Boolean>) = coroutineScope {
    (NotificationEnabledWaiter(controller, state, null) as suspend (CoroutineScope) -> Any?).invoke(this)
}

/** The snackbar request SendReportCoroutine shows (app.session's event). */
typealias LaunchFlowEvent = app.session.LaunchFlowEvent

/** Reports failures under a key (app.error's handler). */
typealias ErrorHandler = app.error.ErrorHandler

/** The text of [text] in [context]'s resources. */
fun resolveString(text: app.session.UiText, context: android.content.Context): String = app.text.resolveText(text, context)
