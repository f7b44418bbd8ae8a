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
