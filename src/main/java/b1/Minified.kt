package b1

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

// Minified names of androidx.compose.ui.text.font (b1).

typealias o_2 = FontFamily
typealias v_2 = FontStyle

/** FontWeight's named weights, in declaration order from B (Thin) to J (Black). */
object z_2 {
    @JvmField val B: FontWeight = FontWeight.Thin
    @JvmField val C: FontWeight = FontWeight.ExtraLight
    @JvmField val D: FontWeight = FontWeight.Light
    @JvmField val E: FontWeight = FontWeight.Normal
    @JvmField val F: FontWeight = FontWeight.Medium
    @JvmField val G: FontWeight = FontWeight.SemiBold
    @JvmField val H: FontWeight = FontWeight.Bold
    @JvmField val I: FontWeight = FontWeight.ExtraBold
    @JvmField val J: FontWeight = FontWeight.Black
}
