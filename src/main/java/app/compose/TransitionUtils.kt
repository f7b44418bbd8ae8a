package app.compose

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Drawer pieces in compiled form (DeferredPainterContent kind 0 restarts them). */
object TransitionUtils {
    /**
     * ModalDrawerSheet(modifier, drawerShape, drawerContainerColor, drawerContentColor,
     * drawerTonalElevation, windowInsets, content): the arguments DeferredPainterContent keeps, in
     * that order; colors as Color bits, the elevation as a Dp in float form.
     */
    @JvmStatic
    fun CrossfadeContent(
        modifier: Modifier, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float,
        windowInsets: WindowInsets, content: Any?, composer: Composer, changed: Int,
    ) {
        ComposeBridge.call(composer) {
            ModalDrawerSheet(
                modifier, shape, Color(color.toULong()), Color(contentColor.toULong()), tonalElevation.dp, windowInsets,
                ComposeBridge.content(content),
            )
        }
    }
}
