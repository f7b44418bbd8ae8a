package app.state

/** A composition's mutable state holding any value (the navigation host's entry lists and flags). */
typealias ContentState = androidx.compose.runtime.MutableState<Any?>
