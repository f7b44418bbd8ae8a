package swipe

import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.math.abs

// Names the swipe lambdas of this package use.

/** The scale of the layer revealed behind a swiped row. */
object AvatarPlaceholderComposable {
    /** The revealed width: the swipe offset's distance, at most the layer's width. */
    @JvmStatic
    fun scaledWidth(scope: GraphicsLayerScope, offset: Float): Float = minOf(abs(offset), scope.size.width)

    /** The layer's full width. */
    @JvmStatic
    fun fullWidth(scope: GraphicsLayerScope, offset: Float): Float = scope.size.width

    /** The vertical scale, which the swipe leaves unchanged. */
    @JvmField
    val restScale: Float = 1f
}
