package resources

import androidx.compose.material3.Slider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.compose.ComposeBridge

/** Plan-screen composables as app/plan/ui's compiled lambdas call them (composer and `$changed` by hand). */
object ResourceStrings {
    /** The offer slider: a value picked between [start] and [end], starting at [start]; inert unless [enabled]. */
    @JvmStatic
    fun OfferSlider(modifier: Modifier, start: Double, end: Double, enabled: Boolean, composer: Composer, changed: Int) =
        ComposeBridge.call(composer) {
            val from = start.toFloat()
            val to = maxOf(end.toFloat(), from)
            var value by remember(from, to) { mutableFloatStateOf(from) }
            Slider(value = value, onValueChange = { value = it }, modifier = modifier, enabled = enabled, valueRange = from..to)
        }
}
