package app.ui.compose

import androidx.compose.runtime.Composable

/** The list screens' shared pieces. */
object ListComposables {
    /** A progress bar across the screen while [loading] (app.compose.LoadingIndicator). */
    @Composable
    fun LoadingIndicator(loading: Boolean) = app.compose.LoadingIndicator(loading)
}
