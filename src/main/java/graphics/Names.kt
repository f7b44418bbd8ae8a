package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor

// Compose graphics under the readable names the first commit gives them (package graphics).

// StrokeCap(value) / StrokeJoin(value) are the value classes' own constructors (0 Butt/Miter, 1 Round, 2 Square/Bevel).
typealias StrokeCap = androidx.compose.ui.graphics.StrokeCap
typealias StrokeJoin = androidx.compose.ui.graphics.StrokeJoin
typealias PathEffect = androidx.compose.ui.graphics.PathEffect

/** SolidColor from a packed color value. */
fun SolidBrush(color: Long): SolidColor = SolidColor(Color(color.toULong()))

object Colors {
    /** Black, the default fill of vector paths (packed value). */
    @JvmField
    val defaultFill: Long = Color.Black.value.toLong()

    /** The packed color [color] with its alpha replaced by [alpha]. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

object BasicShapes {
    @JvmField
    val rectangle: Shape = RectangleShape
}

object Shapes {
    @JvmField
    val plain: Shape = RectangleShape
}

/**
 * Creates and releases the graphics layers items animate in (a GraphicsContext, as
 * app.animation.AnimationController uses it).
 */
class AnimationRegistry(val context: androidx.compose.ui.graphics.GraphicsContext) {
    fun createOverlay(): layer.Overlay = layer.Overlay(context.createGraphicsLayer())

    fun release(overlay: layer.Overlay) = context.releaseGraphicsLayer(overlay.layer)
}
