package layout.lookahead

import androidx.compose.ui.input.pointer.PointerEvent

/** A modifier node that takes the pointer events of its layout (ClickableLayoutNode). */
interface FocusNode {
    fun onPointerEvent(event: PointerEvent)
}
