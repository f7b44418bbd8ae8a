package app.util2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * A coroutine body that emits [value] into [flow] (the jobs of app/activation run it with
 * withContext(Dispatchers.Main, block = ...)).
 */
class FlowCollectorAction<T>(
    private val flow: FlowCollector<T>,
    private val value: T,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flow.emit(value)
}
