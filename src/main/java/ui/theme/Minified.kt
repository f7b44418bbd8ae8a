package ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// The pull-to-refresh indicator's default colours (material3 PullToRefreshDefaults), as ui.components reads them.

/** The indicator's container and content colours. */
class AppColors(val containerColor: Color, val contentColor: Color)

object LocalAppColors {
    /** The colours from the current Material colour scheme. */
    val current: AppColors
        @Composable get() = AppColors(
            MaterialTheme.colorScheme.surfaceContainerHigh,
            MaterialTheme.colorScheme.onSurfaceVariant,
        )
}
