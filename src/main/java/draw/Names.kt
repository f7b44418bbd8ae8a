package draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

// Compose draw modifiers under the readable names the first commit gives them (package draw).

object Clip {
    /** Modifier.clip(shape). */
    @JvmStatic
    fun clipTo(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
