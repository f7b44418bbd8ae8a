package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.compose.ComposeBridge

// Compose resources under the readable names the first commit gives them (package resources).

object StringLoader {
    /** stringResource(id). */
    @JvmStatic
    fun load(id: Int, composer: Composer): String = ComposeBridge.call(composer) { stringResource(id) }
}
