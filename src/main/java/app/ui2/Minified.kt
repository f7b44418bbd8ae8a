package app.ui2

import androidx.compose.runtime.MutableIntState

// Minified member names the compiled code of this package calls on library types.

/** MutableIntState.intValue = value. */
fun MutableIntState.j(value: Int) {
    intValue = value
}

/** MutableIntState.intValue. */
fun MutableIntState.i(): Int = intValue
