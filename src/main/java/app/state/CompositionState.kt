package app.state

/** A composition's read-only state (the navigation host's visible entries). */
typealias CompositionState = androidx.compose.runtime.State<Any?>
