package app.theme2

import androidx.compose.runtime.Composer

// The app theme's file facade as ContentLambda (its restart lambda) names it.

object ThemeKt {
    /** AppTheme(content): the app's Material theme (settings' dark mode and dynamic colours) around [content]. */
    @JvmStatic
    fun AppTheme(content: Any, composer: Composer, changed: Int) = ThemeColors.wrap(content, composer, changed)
}
