package app.latest

import kotlinx.coroutines.CoroutineScope

/** Cancels the block running for the previous value when a new value arrives (collectLatest). */
class LatestCancellation : kotlinx.coroutines.CancellationException("Child of the scoped flow was cancelled")

/** The block run for one value: [action] with the scope and the value. */
class LatestBlock(
    private val action: (Any?, Any?) -> Any?,
    private val value: Any?,
    private val scope: CoroutineScope,
    private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launched: CoroutineScope) {
        action(scope, value)
    }
}
