package app.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The app's accent colours, as the dialog buttons read them (app.ui.dialog.DialogButtonContent). */
class AppColors(val accentColor: Color)

/** The colours in effect where a dialog button draws: the theme's primary as the accent. */
object ColorLocal {
    val current: Any
        @Composable get() = AppColors(accentColor = MaterialTheme.colorScheme.primary)
}
