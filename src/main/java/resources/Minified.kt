package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

// Resource loaders under the readable names the first commit gives them (package resources).

object PainterLoader {
    /** painterResource(id). */
    @JvmStatic
    fun load(id: Int, composer: Composer, changed: Int): Painter = k5.b_2.Q(id, composer, changed)
}
