package statecore

// Compose runtime's state holders under the names statecore gives them.

typealias ValueHolder = androidx.compose.runtime.State<Any?>
typealias MutableValueHolder = androidx.compose.runtime.MutableState<Any?>
typealias FloatHolder = androidx.compose.runtime.FloatState

