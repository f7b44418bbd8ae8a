package resources

import androidx.compose.material3.Slider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.ComposeBridge

/** Plan-screen composables as app/plan/ui's compiled lambdas call them (composer and `$changed` by hand). */
object ResourceStrings {
    /** The offer slider: [start] out of [end] (the balance against a plan's price), read-only; dimmed unless [enabled]. */
    @JvmStatic
    fun OfferSlider(modifier: Modifier, start: Double, end: Double, enabled: Boolean, composer: Composer, changed: Int) =
        ComposeBridge.call(composer) {
            val to = maxOf(end.toFloat(), 1f)
            Slider(value = start.toFloat().coerceIn(0f, to), onValueChange = {}, modifier = modifier, enabled = enabled, valueRange = 0f..to)
        }
}
