package app.semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * The semantics properties a child node sets, chosen by [kind] (LayoutUtils.semanticsChild passes 17:
 * none of its own, the child is merged into its parent as is).
 */
class SemanticsKey(@JvmField val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
