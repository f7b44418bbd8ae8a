package app.compose

/** A composition's mutable state holding any value (the navigation host's entry lists and flags). */
typealias ContentState = androidx.compose.runtime.MutableState<Any?>

/** Compose's MutableFloatState under the name app.compose gives it. */
typealias MutableFloatState = androidx.compose.runtime.MutableFloatState

/** The state's float value (MutableFloatState.floatValue). */
fun androidx.compose.runtime.MutableFloatState.get(): Float = floatValue
