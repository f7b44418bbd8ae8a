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

/**
 * The app's font (a ResourceFont whose resource id R8 folded into its constructor): the font
 * resource R.font.app_font with the given weight, style (FontStyle value), variation settings and
 * loading strategy (FontLoadingStrategy value).
 */
@OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)
class H_2(
    private val fontWeight: FontWeight,
    private val fontStyle: Int,
    variationSettings: androidx.compose.ui.text.font.FontVariation.Settings,
    loadingStrategy: Int,
) : androidx.compose.ui.text.font.AndroidFont(
    when (loadingStrategy) {
        1 -> androidx.compose.ui.text.font.FontLoadingStrategy.OptionalLocal
        2 -> androidx.compose.ui.text.font.FontLoadingStrategy.Async
        else -> androidx.compose.ui.text.font.FontLoadingStrategy.Blocking
    },
    ResourceLoader,
    variationSettings,
) {
    override val weight: FontWeight get() = fontWeight
    override val style: FontStyle get() = FontStyle(fontStyle)

    /** The resource's typeface, loaded at once (blocking) or on a background thread (async). */
    private object ResourceLoader : TypefaceLoader {
        override fun loadBlocking(context: android.content.Context, font: androidx.compose.ui.text.font.AndroidFont): android.graphics.Typeface? =
            androidx.core.content.res.ResourcesCompat.getFont(context, com.renrinor.notibyte.R.font.app_font)

        override suspend fun awaitLoad(context: android.content.Context, font: androidx.compose.ui.text.font.AndroidFont): android.graphics.Typeface? =
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { loadBlocking(context, font) }
    }
}
