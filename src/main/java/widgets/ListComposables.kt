package widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/** Small list widgets of the detail screen. */
object ListComposables {
    /** A progress bar while [loading] holds true. */
    @Composable
    fun LoadingIndicator(loading: MutableState<Boolean>) {
        if (loading.value) LinearProgressIndicator(Modifier.fillMaxWidth())
    }
}
