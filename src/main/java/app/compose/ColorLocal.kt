@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal

/** The colour scheme's composition local (material3 LocalColorScheme) under the name compiled callers give it. */
object ColorLocal {
    @JvmField
    val key: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme

    /** The colours in effect where a dialog button draws: the theme's primary as the accent. */
    val current: Any
        @Composable get() = AppColors(accentColor = MaterialTheme.colorScheme.primary)
}
