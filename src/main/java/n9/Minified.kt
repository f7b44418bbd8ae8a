package n9

// Minified kotlinx.coroutines names, GUIDE.md section 3.

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job

/** kotlinx.coroutines.CancellableContinuation */
typealias k<T> = CancellableContinuation<T>

/** kotlinx.coroutines.Job */
typealias g0_2 = Job

/** Holder of Job.Key (field A). */
object f0_2 {
    @JvmField
    val A: CoroutineContext.Key<Job> = Job
}
