package state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// Compose state under the readable names the first commit gives it (package state).

typealias Composer = androidx.compose.runtime.Composer

/** A mutable state of any value. */
typealias MutableStateHolder = MutableState<Any?>

object ComposeHelper {
    /** updateChangedFlags: the `$changed` bits a restarted group passes on. */
    @JvmStatic
    fun updateFlags(flags: Int): Int = a0.b_2.D(flags)

    /** mutableStateOf(value) with the structural-equality policy. */
    @JvmStatic
    fun createState(value: Any?): MutableState<Any?> = mutableStateOf(value)
}
