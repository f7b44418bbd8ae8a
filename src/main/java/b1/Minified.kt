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

/** FontVariation.Settings; its settings list is [a]. */
typealias y = androidx.compose.ui.text.font.FontVariation.Settings

val androidx.compose.ui.text.font.FontVariation.Settings.a: List<androidx.compose.ui.text.font.FontVariation.Setting>
    get() = settings

/** TypefaceCompatApi26's per-thread Paint that applies font variation settings (a). */
object K_2 {
    @JvmField
    val a: ThreadLocal<android.graphics.Paint> = ThreadLocal()
}

/**
 * Merged lambda over one FontVariation.Setting; kind 1 is its CSS-like text for
 * Paint.setFontVariationSettings: `'wght' 700.0`.
 */
class J_2(private val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(p1: Any?): CharSequence {
        val setting = p1 as androidx.compose.ui.text.font.FontVariation.Setting
        return "'" + setting.axisName + "' " + setting.toVariationValue(null)
    }
}
