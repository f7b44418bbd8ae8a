package w0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

// Minified names of androidx.compose.ui.graphics.drawscope (w0).
// DrawScope members take value classes (Dp, Color, Offset), whose JVM names Java cannot call:
// these statics take the packed values the compiled code holds.

object d_2 {
    /** DrawScope.toPx(Dp). */
    @JvmStatic
    fun B(scope: DrawScope, dp: Float): Float = with(scope) { Dp(dp).toPx() }

    /** DrawScope.size, packed (width in the high 32 bits, height in the low). */
    @JvmStatic
    fun e(scope: DrawScope): Long = scope.size.packedValue

    /**
     * DrawScope.drawLine(color, start, end, strokeWidth, cap, ...) with the `$default` mask:
     * bit 4 set takes the default cap; the remaining parameters keep their defaults.
     */
    @JvmStatic
    fun X(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) {
        val c = if (mask and 16 != 0) StrokeCap.Butt else when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt }
        scope.drawLine(Color(color.toULong()), Offset(start), Offset(end), strokeWidth, c)
    }
}
