package app.density

import androidx.compose.ui.unit.Dp

// Minified names the first commit's Java files import from app.density (GUIDE.md section 3); added by helper java.

/** Dp statics on the raw float value. */
object f_2 {
    /** Dp equality (equals-impl0). */
    @JvmStatic
    fun a(a: Float, b: Float): Boolean = Dp(a) == Dp(b)
}
