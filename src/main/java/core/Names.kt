package core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Timer
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.compose.ComposeBridge

// Compose helpers under the readable names the first commit gives them (package core).

object ComposeHelper {
    /** A spinner on [modifier] while [loading] (composer and `$changed` passed by hand). */
    @JvmStatic
    fun LoadingIndicator(modifier: Modifier?, loading: Boolean, composer: Composer, changed: Int) =
        ComposeBridge.call(composer) { if (loading) CircularProgressIndicator(modifier ?: Modifier) }

    /** The offer's timed-resource icon (Icons.Rounded.Timer). */
    @JvmStatic
    fun timerIcon(): ImageVector = Icons.Rounded.Timer
}
