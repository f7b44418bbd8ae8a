/*
 * Runs one of four actions on a shared state chosen by kind. Kind 0 returns the listed entries
 * whose navigator is named "composable". Kinds 1 and 2 set false and true, and any other kind
 * flips the value. Kinds 0 and 3 cast the value and throw if it holds the other type.
 */
package app.motion

import app.navigation.NavBackStackEntry
import androidx.compose.runtime.MutableState

internal class VisibilityStateAction(
    private val visibilityState: MutableState<Any?>,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> (visibilityState.value as List<*>).filter {
                (it as NavBackStackEntry).destination.navigatorName == "composable"
            }
            1 -> {
                visibilityState.value = false
                Unit
            }
            2 -> {
                visibilityState.value = true
                Unit
            }
            else -> {
                visibilityState.value = !(visibilityState.value as Boolean)
                Unit
            }
        }
    }
}
