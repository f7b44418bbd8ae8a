package app.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A progress bar across the screen while [loading]. */
@Composable
fun LoadingIndicator(loading: Boolean) {
    if (loading) LinearProgressIndicator(Modifier.fillMaxWidth())
}
