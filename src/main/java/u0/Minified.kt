package u0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.TransformOrigin

// Minified names of androidx.compose.ui.graphics (u0). Colors travel as their Long value.

typealias J_2 = Shape
typealias s_2 = Shape
typealias H_2 = GraphicsLayerScope
typealias L_2 = SolidColor

/** SolidColor(color) from a color's Long value. */
fun L_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))

/** TransformOrigin from its packed value. */
fun M_2(packed: Long): TransformOrigin = TransformOrigin(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

/** GraphicsLayerScope.transformOrigin, set from its packed value. */
fun GraphicsLayerScope.l(packedOrigin: Long) {
    transformOrigin = M_2(packedOrigin)
}

/** GraphicsLayerScope.size as its packed Long (width bits high, height bits low). */
val GraphicsLayerScope.R: Long
    get() = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)

/** Color's companion constants and its static helpers, on Long values. */
object r_2 {
    @JvmField val b: Long = Color.Black.value.toLong()
    /** The fixed gray used for inactive containers. */
    @JvmField val c: Long = Color.Gray.value.toLong()
    @JvmField val g: Long = Color.Transparent.value.toLong()
    @JvmField val h: Long = Color.Unspecified.value.toLong()
    /** Color's stability marker ($stable), read by hashCode implementations. */
    @JvmField val i: Int = 0

    /** Color.copy(alpha = alpha). */
    @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** Color equality (equals-impl0). */
    @JvmStatic fun c(a: Long, b: Long): Boolean = a == b
}

/** Graphics statics: RectangleShape, Color(argb), TransformOrigin(x, y). */
object G_2 {
    @JvmField val a_3: Shape = RectangleShape

    /** Color(argb Long) as a color value. */
    @JvmStatic fun d(argb: Long): Long = Color(argb).value.toLong()

    /** TransformOrigin(pivotFractionX, pivotFractionY), packed. */
    @JvmStatic fun h(pivotFractionX: Float, pivotFractionY: Float): Long =
        (pivotFractionX.toRawBits().toLong() shl 32) or (pivotFractionY.toRawBits().toLong() and 0xFFFFFFFFL)

    /** StrokeCap equality (equals-impl0) on the cap values. */
    @JvmStatic fun q(a: Int, b: Int): Boolean = a == b

    /** StrokeCap.toString on its value: 0 Butt, 1 Round, 2 Square. */
    @JvmStatic fun I(cap: Int): String = when (cap) {
        0 -> "Butt"
        1 -> "Round"
        2 -> "Square"
        else -> "Unknown"
    }
}

/** A color's Long value (Color boxed). */
val Color.a: Long get() = value.toLong()
