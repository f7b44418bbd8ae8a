package H

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selectableGroup

// Minified names in H (semantics blocks).

object a_2 {
    /** The semantics block `{ selectableGroup() }` (a tab row's children form one selectable group). */
    @JvmField
    val A: (SemanticsPropertyReceiver) -> Unit = { it.selectableGroup() }
}
