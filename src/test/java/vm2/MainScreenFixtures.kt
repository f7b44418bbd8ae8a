package vm2

import android.os.Looper
import android.view.Choreographer
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.AndroidUiFrameClock
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import kotlinx.coroutines.Dispatchers
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Lets the clock run one frame on (recompositions and effects wait for the choreographer). */
fun frame() {
    Snapshot.sendApplyNotifications()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
}

/** The semantics nodes of the Compose content under [window] (an activity's or a dialog's decor view), laid out first. */
fun nodes(window: View): List<SemanticsNode> {
    fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    val root = find(window) ?: return emptyList()
    root.measureAndLayoutForTest()
    fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::walk)
    return walk(root.semanticsOwner.unmergedRootSemanticsNode)
}

private fun tagged(window: View, tag: String) =
    nodes(window).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

/** Clicks the node tagged [tag] under a window's decor view. */
fun click(window: View, tag: String) {
    tagged(window, tag).config[SemanticsActions.OnClick].action!!.invoke()
}

/** Types [text] into the field tagged [tag]. */
fun type(window: View, tag: String, text: String) {
    tagged(window, tag).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
}

/** The decor view of the dialog showing now (the screen's rename / delete dialogs). */
fun dialogWindow(): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView

/**
 * Shows [content] in [activity] with a window recomposer on Dispatchers.Main and the current
 * choreographer's clock. Compose's own main-thread dispatcher lives once per JVM and stops for good
 * after a test ends with a dispatch pending (Robolectric clears the looper between tests), so a
 * second screen test in the same run would never recompose.
 */
@OptIn(InternalComposeUiApi::class)
fun show(activity: ComponentActivity, content: @Composable () -> Unit) {
    val factory = object : WindowRecomposerFactory {
        override fun createRecomposer(windowRootView: View) = windowRootView
            .createLifecycleAwareWindowRecomposer(Dispatchers.Main + AndroidUiFrameClock(Choreographer.getInstance()))
    }
    WindowRecomposerPolicy.withFactory(factory) { activity.setContent(content = content) }
}
