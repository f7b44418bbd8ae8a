package A0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

// Minified names of androidx.compose.ui.graphics.vector (A0). Dp travels as Float, Color as its Long value.

typealias g_2 = ImageVector
typealias o_2 = PathNode.MoveTo
typealias v_2 = PathNode.RelativeLineTo
typealias u_2 = PathNode.RelativeHorizontalTo
typealias A_2 = PathNode.RelativeVerticalTo

/** PathNode.Close. */
object k {
    @JvmField val c: PathNode = PathNode.Close
}

/** DefaultFillType (PathFillType.NonZero). */
object I_2 {
    val a: PathFillType = DefaultFillType

    /** DefaultFillType as its Int value (NonZero 0, EvenOdd 1), for Java callers. */
    @JvmStatic fun a(): Int = if (DefaultFillType == PathFillType.NonZero) 0 else 1
}

/**
 * ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
 * tintBlendMode, autoMirror) with its defaults ([mask]: bit 5 tintColor, 6 tintBlendMode, 7 autoMirror).
 */
fun f_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long = Color.Unspecified.value.toLong(), tintBlendMode: Int = 5, autoMirror: Boolean = false, mask: Int = 0,
): ImageVector.Builder = ImageVector.Builder(
    name = name,
    defaultWidth = defaultWidth.dp,
    defaultHeight = defaultHeight.dp,
    viewportWidth = viewportWidth,
    viewportHeight = viewportHeight,
    tintColor = if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
    tintBlendMode = if (mask and 64 != 0) BlendMode.SrcIn else blendMode(tintBlendMode),
    autoMirror = if (mask and 128 != 0) false else autoMirror,
)

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
private fun blendMode(value: Int): BlendMode = BlendMode(value)

/** ImageVector.Builder.build(). */
fun ImageVector.Builder.b(): ImageVector = build()

/** ImageVector.Builder statics. */
object f_2 {
    /** addPath(pathData, fill = fill) with the other defaults. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(builder: ImageVector.Builder, pathData: List<*>, fill: Brush?): ImageVector.Builder =
        builder.addPath(pathData = pathData as List<PathNode>, fill = fill)
}
