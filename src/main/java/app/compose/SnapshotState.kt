package app.compose

/** A composition's mutable Boolean state (the produced "dispose after exit" flag). */
typealias SnapshotState = androidx.compose.runtime.MutableState<Boolean>
