package app.theme2

import androidx.compose.runtime.Composer

// The app theme's file facade as ContentLambda (its restart lambda) names it.

object ThemeKt {
    /** AppTheme(content): the app's Material theme (settings' dark mode and dynamic colours) around [content]. */
    @JvmStatic
    fun AppTheme(content: Any, composer: Composer, changed: Int) = ThemeColors.wrap(content, composer, changed)
}

/** TextStyle's merged copy statics (TextStyle.copy$default); a is copy with a new font family. */
object TextStyleCopy {
    /**
     * [style] with [fontFamily]; the callers' [mask] marks every other argument as default
     * (bit 5 clear: the font family is the one value passed).
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun a(
        style: androidx.compose.ui.text.TextStyle, color: Long, fontSize: Long,
        fontWeight: androidx.compose.ui.text.font.FontWeight?, fontFamily: androidx.compose.ui.text.font.FontFamily?,
        letterSpacing: Long, textAlign: Int, lineHeight: Long, textDecoration: Any?, shadow: Any?, mask: Int,
    ): androidx.compose.ui.text.TextStyle = if (mask and 32 == 0) style.copy(fontFamily = fontFamily) else style
}
