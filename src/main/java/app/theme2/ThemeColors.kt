/*
 * Wraps the given content in a MaterialTheme whose colour scheme follows the settings of a
 * Koin-resolved TrackerViewModel. The theme is dark when a setting forces it, or when it follows
 * the system and the system is dark. Dynamic colours apply only on API 31 and up when enabled, and
 * setting changes recompose through collectAsState.
 */
package app.theme2

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import app.activation.TrackerViewModel
import app.compose.ComposeBridge
import app.settings.ThemeMode
import org.koin.androidx.compose.koinViewModel

/** The app's theme around the shell: dark mode and dynamic colours as the settings hold them. */
object ThemeColors {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun wrap(content: Any, composer: Composer, changed: Int) = ComposeBridge.call(composer) {
        val settings by koinViewModel<TrackerViewModel>().subscriptionState.flow.collectAsState()
        // isDarkMode wins over themeMode: when it is true, the theme is dark whatever themeMode
        // holds.
        val dark = settings.isDarkMode || settings.themeMode == ThemeMode.DARK ||
            (settings.themeMode == ThemeMode.SYSTEM && isSystemInDarkTheme())
        val context = LocalContext.current
        val colors = when {
            // Below API 31 the dynamic flag is ignored and the static dark or light scheme is
            // used.
            settings.isDynamicColor && Build.VERSION.SDK_INT >= 31 ->
                if (dark) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
            dark -> darkColorScheme()
            else -> lightColorScheme()
        }
        MaterialTheme(colorScheme = colors) {
            ComposeBridge.content<@Composable () -> Unit>(content)()
        }
    }
}
