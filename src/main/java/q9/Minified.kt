package q9

// Minified kotlinx.coroutines.flow names. Java lines that name q9.j0 as a
// TYPE hold the state flow: point them at kotlinx.coroutines.flow.StateFlow.

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** kotlinx.coroutines.flow.StateFlow */
typealias j0<T> = StateFlow<T>

/** kotlinx.coroutines.flow.MutableStateFlow */
typealias W_2<T> = MutableStateFlow<T>

/** kotlinx.coroutines.flow.Flow (a guess from its one use: the flow an ads row collects) */
typealias h_2<T> = kotlinx.coroutines.flow.Flow<T>

/**
 * kotlinx.coroutines.flow.MutableSharedFlow as compiled code holds it (app.compose.LaunchPanelJob); [i] is
 * emit(value) called from a state machine: its result, or COROUTINE_SUSPENDED until it resumes the continuation.
 */
interface V_2 : kotlinx.coroutines.flow.MutableSharedFlow<Any?> {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun i(flow: kotlinx.coroutines.flow.MutableSharedFlow<Any?>, value: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? =
            (suspend { flow.emit(value) }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
    }
}

/** A MutableSharedFlow seen as [V_2]. */
@Suppress("UNCHECKED_CAST")
class SharedFlowRef(flow: kotlinx.coroutines.flow.MutableSharedFlow<*>) :
    V_2, kotlinx.coroutines.flow.MutableSharedFlow<Any?> by (flow as kotlinx.coroutines.flow.MutableSharedFlow<Any?>)
