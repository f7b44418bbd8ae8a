@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal

/** The colour scheme's composition local (material3 LocalColorScheme) under the name compiled callers give it. */
object ColorLocal {
    @JvmField
    val key: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme
}
