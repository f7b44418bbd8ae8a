@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.widget

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.color.ColorProviders
import androidx.glance.layout.ContentScale
import androidx.glance.layout.fillMaxSize as glanceFillMaxSize
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import app.compose.ComposeBridge

// Glance (app widget) names as the compiled widget content calls them (ScreenLambda kind 8, the
// profile cell): each hands the composer on to the real Glance composable.

/** GlanceModifier.fillMaxSize() */
fun GlanceModifier.fillMaxSize(): GlanceModifier = glanceFillMaxSize()

/** ImageProvider(bitmap) */
fun BitmapImageProvider(bitmap: Bitmap): ImageProvider = ImageProvider(bitmap)

/** The widget theme's colors (GlanceTheme.colors). */
val LocalWidgetColors: ProvidableCompositionLocal<ColorProviders> get() = androidx.glance.LocalColors

/** The color of text on the widget's surface. */
val ColorProviders.textColor: ColorProvider get() = onSurface

/** A TextUnit from its packed Long (unit type in the high bits: 1 sp, 2 em; the float's bits low). */
fun TextUnitValue(packed: Long): TextUnit {
    val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
    return if ((packed ushr 32) == 2L) value.em else value.sp
}

/** Glance FontWeight by weight value: 700 and above bold, 500 medium, else normal. */
fun WidgetFontWeight(weight: Int): FontWeight = when {
    weight >= 700 -> FontWeight.Bold
    weight >= 500 -> FontWeight.Medium
    else -> FontWeight.Normal
}

/** Glance TextStyle(color, fontSize, fontWeight) (the font style and the rest at their defaults). */
fun WidgetTextStyle(color: ColorProvider, fontSize: TextUnit?, fontWeight: FontWeight?, fontStyle: Any?, mask: Int): TextStyle =
    TextStyle(color = color, fontSize = fontSize, fontWeight = fontWeight)

/** Glance Text(text, modifier, style, maxLines); maxLines 0 or less means no limit. */
fun WidgetText(text: String, modifier: GlanceModifier?, style: TextStyle?, maxLines: Int, composer: Composer, changed: Int) {
    ComposeBridge.call(composer) {
        Text(text, modifier ?: GlanceModifier, style ?: TextStyle(), if (maxLines > 0) maxLines else Int.MAX_VALUE)
    }
}

/** Glance Image(provider, contentDescription, modifier, contentScale, colorFilter); bit i of [mask]: parameter i at its default. */
fun WidgetImage(
    provider: ImageProvider, contentDescription: String?, modifier: GlanceModifier?, contentScale: Int,
    colorFilter: ColorFilter?, composer: Composer, changed: Int, mask: Int,
) {
    val scale = when {
        mask and 8 != 0 -> ContentScale.Fit
        contentScale == 0 -> ContentScale.Crop
        contentScale == 1 -> ContentScale.Fit
        else -> ContentScale.FillBounds
    }
    ComposeBridge.call(composer) {
        Image(provider, contentDescription, modifier ?: GlanceModifier, scale, if (mask and 16 != 0) null else colorFilter)
    }
}
