package app.ui.components

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.compose.ComposeBridge
import app.ui.layout.FloatSupplier

/** Paints a progress: a LinearProgressIndicator at the supplied fraction, in [color] (compiled shape). */
object PaintDrawer {
    @JvmStatic
    fun draw(progress: FloatSupplier, color: Long, composer: Composer, changed: Int) {
        ComposeBridge.call(composer) {
            LinearProgressIndicator(progress = { progress.invoke() }, color = Color(color.toULong()))
        }
    }
}
