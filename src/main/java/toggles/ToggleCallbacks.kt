package toggles

import androidx.compose.runtime.MutableState

/** An offer card's tap (kind 3): flips [expanded]. */
class ToggleCallbacks(private val expanded: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
    }
}
