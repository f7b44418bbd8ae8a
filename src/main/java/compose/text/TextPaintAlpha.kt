package compose.text

import android.text.TextPaint
import kotlin.math.roundToInt

/** The alpha a text paint draws a ShaderBrush with (a solid color carries its own). */
internal object TextPaintAlpha {
    /** Sets [paint]'s alpha from [alpha] in 0..1; NaN leaves it unchanged. */
    @JvmStatic
    fun applyAlpha(paint: TextPaint, alpha: Float) {
        if (!alpha.isNaN()) paint.alpha = (alpha.coerceIn(0f, 1f) * 255).roundToInt()
    }
}
