package app.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Content drawn for a back stack entry (app.ui.WrappedComposable's last kind). */
object NavBackStackHelper {
    /** What an entry shows while its screen has nothing to draw yet: a progress indicator centred in [modifier]. */
    @JvmStatic
    @Composable
    fun BackStackContent(modifier: Modifier) {
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
