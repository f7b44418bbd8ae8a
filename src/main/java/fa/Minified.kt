package fa

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.vector.ImageVector
import app.compose.ComposeBridge

// Minified names in fa (merged statics: a cached icon vector, rememberSaveable).

object i_2 {
    /** The play-arrow icon vector, built once by its first user and kept here. */
    @JvmField
    var a: ImageVector? = null

    /** rememberSaveable(*inputs, saver, init) with no key. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun E(inputs: Array<*>, saver: Saver<*, *>, init: Function0<*>, composer: Composer, changed: Int, mask: Int): Any =
        ComposeBridge.call(composer) {
            rememberSaveable(*inputs, saver = saver as Saver<Any, Any>, init = init as () -> Any)
        }
}
