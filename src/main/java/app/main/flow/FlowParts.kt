package app.main.flow

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.activation.TrackerViewModel
import app.compose.ComposeBridge
import app.ui.drawer.DrawerContent
import bus.EventBus
import com.renrinor.notibyte.main.model.notification.NotificationController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** The main drawer's sheet (DrawerRouteContent): the shell's DrawerContent. */
internal fun MainDrawerContent(
    navController: NavHostController,
    drawerState: DrawerState,
    appViewModel: TrackerViewModel,
    composer: Composer,
    changed: Int,
) = DrawerContent(navController, drawerState, composer, changed)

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
