@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.flowsupport

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

object FlowSupport {
    /** The "no value yet" sentinel of distinct-until-changed (a null value is still a value). */
    @JvmField
    val NO_VALUE: Any = kotlinx.coroutines.flow.internal.NULL

    /** Runs [emitter] with [value] in [context] without dispatching (kotlinx's withContextUndispatched). */
    suspend fun withContextUndispatched(context: CoroutineContext, value: Any?, countOrElement: Any?, emitter: ForwardingEmitter) {
        kotlinx.coroutines.flow.internal.withContextUndispatched(context, value, countOrElement ?: 0, emitter)
    }
}

/** Emits each value to [downstream]. */
class ForwardingEmitter(private val downstream: FlowCollector<Any?>, private val continuation: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = downstream.emit(value)
}
