package layout

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.ComposeBridge

// Compose layouts under the readable names the first commit gives them (package layout).

object Boxes {
    /** Box(modifier) with no content, in compiled form. */
    @JvmStatic
    fun box(modifier: Modifier, composer: Composer, changed: Int) = ComposeBridge.call(composer) { Box(modifier) }
}
