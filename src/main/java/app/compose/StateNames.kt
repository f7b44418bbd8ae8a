package app.compose

/** Compose's MutableFloatState under the name app.compose gives it. */
typealias MutableFloatState = androidx.compose.runtime.MutableFloatState

/** The state's float value (MutableFloatState.floatValue). */
fun androidx.compose.runtime.MutableFloatState.get(): Float = floatValue
