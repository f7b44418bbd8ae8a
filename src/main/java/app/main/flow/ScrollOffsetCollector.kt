package app.main.flow

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset

// Emits a press interaction at the touch offset and its release once the pointer goes up.
class ScrollOffsetCollector(
    val scrollChannel: MutableInteractionSource
) : suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(pointerScope: PressGestureScope, offset: Offset) {
        val command = PressInteraction.Press(offset)
        scrollChannel.emit(command)
        // tryAwaitRelease returns false on cancellation instead of throwing, so the Release below
        // is sent either way and always matches this Press.
        pointerScope.tryAwaitRelease()
        scrollChannel.emit(PressInteraction.Release(command))
    }
}
