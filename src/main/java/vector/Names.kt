package vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

// Compose's ImageVector.Builder under the readable name the first commit gives it (package vector).

/** ImageVector.Builder(name, size, viewport); tint, blend mode and auto-mirror keep their defaults. */
@Suppress("UNUSED_PARAMETER")
class IconBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    private val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight)

    fun build(): ImageVector = builder.build()

    companion object {
        /** Adds the path [nodes] filled with [fill]. */
        @JvmStatic
        fun addPath(icon: IconBuilder, nodes: List<PathNode>, fill: Brush) {
            icon.builder.addPath(nodes, fill = fill)
        }
    }
}
