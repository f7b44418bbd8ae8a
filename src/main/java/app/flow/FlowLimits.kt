package app.flow

import kotlinx.coroutines.flow.FlowCollector

object FlowLimits {
    /** Emits the last value a limited flow lets through, then aborts the flow for [owner]. */
    suspend fun emitAbort(downstream: FlowCollector<Any?>, value: Any?, owner: Any?): Nothing {
        downstream.emit(value)
        throw AbortFlowException(owner)
    }
}

/** Ends a flow once its limit is reached; [owner] is the collector that aborted it. */
class AbortFlowException(val owner: Any?) : kotlinx.coroutines.CancellationException("Flow was aborted, no more elements needed")
