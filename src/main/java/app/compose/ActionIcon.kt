/*
 * Draws a material3 Icon for callers that pass the composer and flag ints themselves, picking the
 * modifier through the default mask.
 */
package app.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** Icon(painter, contentDescription, modifier, tint) in compiled form (bit 2 of [default]: no modifier). */
object ActionIcon {
    @JvmStatic
    fun show(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, default: Int) =
        ComposeBridge.call(composer) {
            // A set value-4 bit or a null modifier falls back to the empty Modifier, so default 4
            // ignores any modifier passed.
            Icon(painter, contentDescription, if (default and 4 != 0 || modifier == null) Modifier else modifier, tint)
        }
}
