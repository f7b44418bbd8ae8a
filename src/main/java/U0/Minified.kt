package U0

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.progressBarRangeInfo

// Minified names of androidx.compose.ui.semantics (U0).

/** Modifier.semantics(mergeDescendants, properties). */
object l_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit)
}

/** The semantics properties file's delegated properties ($$delegatedProperties); [1] is progressBarRangeInfo. */
object s_2 {
    @JvmField
    val a: Array<kotlin.reflect.KProperty<*>> = arrayOf(
        SemanticsPropertyReceiver::stateDescription,
        SemanticsPropertyReceiver::progressBarRangeInfo,
    )

    /** The pane title (SemanticsPropertyReceiver.paneTitle = [title]). */
    @JvmStatic
    fun e(receiver: SemanticsPropertyReceiver, title: String) {
        receiver.paneTitle = title
    }
}

/** androidx.compose.ui.semantics.SemanticsPropertyReceiver */
typealias j = SemanticsPropertyReceiver

/** AccessibilityAction(label, action) of a semantics action (a Boolean-returning function). */
typealias a_2 = androidx.compose.ui.semantics.AccessibilityAction<() -> Boolean>

/** SemanticsActions keys: [u] is Dismiss. */
object i_2 {
    @JvmField val u = androidx.compose.ui.semantics.SemanticsActions.Dismiss
}
