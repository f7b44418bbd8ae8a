package app.coroutine

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Fails unless [parallelism] is at least 1. */
internal fun checkParallelism(parallelism: Int) {
    require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
}

/**
 * Runs the blocks given to it on [dispatcher], never more than [parallelism] of them at once: blocks
 * wait in a queue, drained by at most [parallelism] workers dispatched on [dispatcher].
 */
internal class LimitedDispatcher(
    private val dispatcher: CoroutineDispatcher,
    private val parallelism: Int,
    private val name: String?,
) : CoroutineDispatcher() {
    private val queue = ConcurrentLinkedQueue<Runnable>()
    private val runningWorkers = AtomicInteger(0)

    override fun limitedParallelism(parallelism: Int, name: String?): CoroutineDispatcher {
        checkParallelism(parallelism)
        if (parallelism >= this.parallelism) return this
        return super.limitedParallelism(parallelism, name)
    }

    override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        DispatchingContinuation(this, continuation)

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        queue.add(block)
        if (tryAllocateWorker()) dispatcher.dispatch(this, Worker())
    }

    private fun tryAllocateWorker(): Boolean {
        while (true) {
            val running = runningWorkers.get()
            if (running >= parallelism) return false
            if (runningWorkers.compareAndSet(running, running + 1)) return true
        }
    }

    private inner class Worker : Runnable {
        override fun run() {
            while (true) {
                val task = queue.poll()
                if (task != null) {
                    task.run()
                    continue
                }
                runningWorkers.decrementAndGet()
                // A block queued after poll() and before the decrement would have found no free
                // worker: take the worker back when one is waiting.
                if (queue.isEmpty() || !tryAllocateWorker()) return
            }
        }
    }

    override fun toString(): String = name ?: "$dispatcher.limitedParallelism($parallelism)"
}

/**
 * The dispatcher that does not dispatch: [isDispatchNeeded] is false for it, so blocks run in the
 * caller's thread.
 */
public object Unconfined : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = false

    override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> = continuation

    override fun limitedParallelism(parallelism: Int, name: String?): CoroutineDispatcher =
        throw UnsupportedOperationException("limitedParallelism is not supported for Unconfined")

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        throw UnsupportedOperationException(
            "Unconfined dispatcher is not dispatching: its isDispatchNeeded is always false"
        )
    }

    override fun toString(): String = "Unconfined"
}

/**
 * Resumes [continuation] through [dispatcher]: when the dispatcher asks for dispatch, the resumption
 * is handed to it as a block; otherwise it happens in place.
 */
internal class DispatchingContinuation<T>(
    private val dispatcher: CoroutineDispatcher,
    private val continuation: Continuation<T>,
) : Continuation<T> {
    override val context: CoroutineContext get() = continuation.context

    override fun resumeWith(result: Result<T>) {
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { continuation.resumeWith(result) })
        } else {
            continuation.resumeWith(result)
        }
    }
}

/** Helpers for the toString of coroutine objects. */
public object ActionType {
    /** The identity hash of [value] in hex, as printed after '@'. */
    @JvmStatic
    public fun hexAddress(value: Any): String = Integer.toHexString(System.identityHashCode(value))
}
