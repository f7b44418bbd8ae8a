package state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// Compose state under the readable names the first commit gives it (package state).

typealias Composer = androidx.compose.runtime.Composer

/** A mutable state of any value (a Java-visible MutableState, as app.animation.AnimationController holds it). */
interface MutableStateHolder : MutableState<Any?>

private class StateHolder(state: MutableState<Any?>) : MutableStateHolder, MutableState<Any?> by state

object ComposeHelper {
    /** updateChangedFlags: the `$changed` bits a restarted group passes on. */
    @JvmStatic
    fun updateFlags(flags: Int): Int = a0.b_2.D(flags)

    /** mutableStateOf(value) with the structural-equality policy. */
    @JvmStatic
    fun createState(value: Any?): MutableStateHolder = StateHolder(mutableStateOf(value))
}
