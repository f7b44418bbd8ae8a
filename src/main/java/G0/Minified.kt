package G0

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

// Minified names of androidx.compose.ui.input.pointer (G0).

object H_2 {
    /** Modifier.pointerInput(key, block). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(modifier: Modifier, key: Any?, block: Function2<*, *, *>): Modifier {
        val handler = block as suspend PointerInputScope.() -> Unit
        return modifier.pointerInput(key) { handler.invoke(this) }
    }
}

// Pointer-input names app/menu uses.
/**
 * The scope a pointer-input block awaits events in (an AwaitPointerEventScope), seen through its Density
 * supertype: the compiled gesture lambdas hold it as a plain parameter, and the awaiting extensions
 * (avatarpicker.awaitReadyItem, x.awaitRelease) run as extensions of the real scope.
 */
typealias ActivateTowGbViewModel = androidx.compose.ui.unit.Density
typealias PointerEventPass = androidx.compose.ui.input.pointer.PointerEventPass

/**
 * The layout of a selection being dragged (foundation's SelectionLayout, internal): whether the
 * start handle moves ([B]), the selectable info ([D]) and how the handles cross ([c]).
 */
class g_2(@JvmField val B: Boolean, @JvmField val D: N.m_2, private val crossStatus: N.j) {
    fun c(): N.j = crossStatus
}
