package W

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.compose.ComposeBridge

// Minified names of androidx.compose.material3.internal (W).

/** material3's Strings lookup: the text of a string resource in the current composition. */
object J_2 {
    @JvmStatic
    fun e(id: Int, composer: Composer): String = ComposeBridge.call(composer) { stringResource(id) }
}
