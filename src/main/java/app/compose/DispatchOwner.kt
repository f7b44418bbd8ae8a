package app.compose

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Owner of a dispatch: PerformDispatchJob and RepeatDispatchJob hand their continuation to
 * [dispatch], which resumes it through the owner's dispatcher.
 */
class DispatchOwner(@JvmField val dispatcher: CoroutineDispatcher) {
    companion object {
        @JvmStatic
        fun dispatch(owner: DispatchOwner, continuation: Continuation<Unit>) {
            owner.dispatcher.dispatch(continuation.context, Runnable { continuation.resume(Unit) })
        }
    }
}
