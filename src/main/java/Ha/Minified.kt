@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Ha

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import kotlinx.coroutines.CoroutineScope
import sh.calvin.reorderable.ReorderableCollectionItemScope
import sh.calvin.reorderable.ReorderableCollectionItemScopeImpl
import sh.calvin.reorderable.ReorderableLazyCollectionState

// Minified names of the reorderable-list library (sh.calvin.reorderable 3.0.0; checked with javap).

/** ReorderableLazyListState (a ReorderableLazyCollectionState over lazy-list items). */
typealias K_2 = sh.calvin.reorderable.ReorderableLazyListState

/** An item's scope (ReorderableCollectionItemScopeImpl, internal): draggable handles for [key]. */
typealias q_2 = ReorderableCollectionItemScope

fun q_2(state: ReorderableLazyCollectionState<*>, key: Any?, itemPosition: () -> Offset): ReorderableCollectionItemScope =
    ReorderableCollectionItemScopeImpl(state, key!!, itemPosition)

/** ReorderableItem's onGloballyPositioned (kind 0): the item's position in the root. */
class s_2(private val position: MutableState<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        position.value = (p1 as LayoutCoordinates).positionInRoot()
        return Unit
    }
}

/** ReorderableItem's effect: an enabled item's key joins the reorderable keys, a disabled one leaves them. */
@Suppress("UNUSED_PARAMETER")
fun t_2(enabled: Boolean, state: ReorderableLazyCollectionState<*>, key: Any?, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    if (enabled) state.reorderableKeys.add(key!!) else state.reorderableKeys.remove(key)
}

/** ReorderableItem's restart lambda. */
class u_2(
    private val state: K_2,
    private val key: Int?,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val dragging: Boolean,
    private val content: i0.d_2,
    private val changed: Int,
) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, p2: Int): Any? {
        app.di2.AppHelpers.ReorderableItem(state, key, modifier, enabled, dragging, content, composer, a0.b_2.D(changed or 1))
        return Unit
    }
}
