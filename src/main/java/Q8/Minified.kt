package Q8

// Minified kotlin.coroutines (stdlib 2.2) names.

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** kotlin.coroutines.CoroutineContext.Element */
typealias e_2 = CoroutineContext.Element

/** kotlin.coroutines.ContinuationInterceptor */
typealias d_2 = ContinuationInterceptor

/** Holder of EmptyCoroutineContext (field A). */
object g_2 {
    @JvmField
    val A: CoroutineContext = EmptyCoroutineContext
}

/** Holder of ContinuationInterceptor.Key (field A). */
object c_2 {
    @JvmField
    val A: CoroutineContext.Key<ContinuationInterceptor> = ContinuationInterceptor
}

/**
 * kotlin.coroutines.CombinedContext(left, element) (internal in the stdlib), called with the
 * element first: the context holding the elements of [left] and then [element].
 */
fun b_2(element: CoroutineContext, left: CoroutineContext): CoroutineContext = left + element
