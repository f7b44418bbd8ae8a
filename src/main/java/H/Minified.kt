package H

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selectableGroup

// Minified names in H (semantics blocks).

object a_2 {
    /** The semantics block `{ selectableGroup() }` (a tab row's children form one selectable group). */
    @JvmField
    val A: (SemanticsPropertyReceiver) -> Unit = { it.selectableGroup() }
}

/** BackHandler's SideEffect (kind 2): the callback takes the current enabled flag. */
class c_2(private val callback: androidx.activity.OnBackPressedCallback, private val enabled: Boolean, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        callback.isEnabled = enabled
        return Unit
    }
}
