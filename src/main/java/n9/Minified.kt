package n9

// Minified kotlinx.coroutines names.

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.newCoroutineContext

/** kotlinx.coroutines.CancellableContinuation */
typealias k<T> = CancellableContinuation<T>

/** kotlinx.coroutines.Job */
typealias g0_2 = Job

/** Holder of Job.Key (field A). */
object f0_2 {
    @JvmField
    val A: CoroutineContext.Key<Job> = Job
}

/** kotlinx.coroutines.CoroutineDispatcher */
typealias z_2 = kotlinx.coroutines.CoroutineDispatcher

/** Merged statics of kotlinx.coroutines (CoroutineContextKt): C = CoroutineScope.newCoroutineContext. */
object B_2 {
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun C(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?): CoroutineContext =
        scope.newCoroutineContext(context ?: kotlin.coroutines.EmptyCoroutineContext)
}

/** A job's handle on its parent (ChildHandle): the parent job. */
class n_2(@JvmField val parent: Job?)

/** JobSupport's parent-handle field (B): get(job) gives the job's handle on its parent. */
object o0_2 {
    @JvmField val B: ParentHandles = ParentHandles

    object ParentHandles {
        @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
        fun get(job: Any?): Any? = n_2((job as Job).parent)
    }
}
