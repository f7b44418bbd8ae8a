package start

import android.content.Intent
import android.view.Choreographer
import android.view.View
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.AndroidUiFrameClock
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.util.DeepLinkNavigator
import com.renrinor.notibyte.main.presentation.MainScreen.MainActivity
import kotlinx.coroutines.Dispatchers
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.RuntimeEnvironment
import vm2.dialogWindow
import vm2.frame
import vm2.nodes

// Drives MainActivity as a user does: start, frames, texts on screen, clicks. Shared by the start.* job tests.

fun introSeen(seen: Boolean) {
    val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app", 0).edit()
    if (seen) prefs.putString("shouldWeShowIntroPage", "https://forms.example/intro-survey") else prefs.clear()
    prefs.commit()
}

private var shown: MainActivity? = null

/**
 * Starts MainActivity as the launcher does, with a window recomposer of its own (see vm2.show). The activity an earlier
 * test started is ended first, as the system ends one that leaves: else it still takes the app's events.
 */
@OptIn(InternalComposeUiApi::class)
fun start(intent: Intent? = null): MainActivity {
    shown?.let { old ->
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        runCatching { instrumentation.callActivityOnPause(old); instrumentation.callActivityOnStop(old) }
        runCatching { instrumentation.callActivityOnDestroy(old) }
    }
    shown = null
    ShadowChoreographer.setPostFrameCallbackDelay(0)
    // In touch mode, as a finger leaves it: else the sheet's drag handle shows its tooltip, a popup that asks for a
    // frame on every frame, and the looper never idles.
    InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
    val factory = object : WindowRecomposerFactory {
        override fun createRecomposer(windowRootView: View) = windowRootView
            .createLifecycleAwareWindowRecomposer(Dispatchers.Main + AndroidUiFrameClock(Choreographer.getInstance()))
    }
    val activity = WindowRecomposerPolicy.withFactory(factory) {
        (if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
        else Robolectric.buildActivity(MainActivity::class.java, intent)).setup().get()
    }
    shown = activity
    settle()
    return activity
}

fun settle() = repeat(30) { frame() }

fun route() = DeepLinkNavigator.navController?.currentDestination?.route ?: ""

/** MainActivity shows its content in a modal bottom sheet, a window of its own. */
fun window(activity: MainActivity): View = dialogWindow() ?: activity.window.decorView

fun texts(activity: MainActivity) =
    nodes(window(activity)).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/**
 * Clicks the clickable node showing [label] (or holding a child that shows it); where none is
 * clickable (a number card reads taps itself), a finger taps the text.
 */
fun click(activity: MainActivity, label: String) {
    val all = nodes(window(activity))
    val node = all.first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
    val target = generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
    if (target != null) target.config[SemanticsActions.OnClick].action!!.invoke() else tap(window(activity), node)
    settle()
}

/** A finger taps [node] of the Compose content under [window] (down, then up at once). */
fun tap(window: View, node: androidx.compose.ui.semantics.SemanticsNode) {
    val at = node.boundsInRoot.center
    val down = android.os.SystemClock.uptimeMillis()
    for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
        composeView(window).dispatchTouchEvent(
            android.view.MotionEvent.obtain(down, down, action, at.x, at.y, 0)
                .apply { source = android.view.InputDevice.SOURCE_TOUCHSCREEN })
    }
}

/** The Compose view under [window]. */
fun composeView(window: View): View = generateSequence(listOf(window)) { views ->
    views.flatMap { v -> if (v is android.view.ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }
        .ifEmpty { null }
}.flatten().first { it is androidx.compose.ui.node.RootForTest }
