/*
 * Resumable job that passes itself to DispatchOwner.dispatch and always returns the suspended
 * marker afterwards, so it finishes only when resumed. label is 1 by then, and that branch passes
 * the result through and ends.
 */
package app.compose

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PerformDispatchJob(val owner: DispatchOwner, continuation: Continuation<*>?) : S8.j(2, continuation), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PerformDispatchJob(owner, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as PerformDispatchJob).invokeSuspend(Result.success(M8.A_2.a))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = R8.a_2.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            d9.a_2.L(result)
            return M8.A_2.a
        }
        d9.a_2.L(result)
        // label is set before dispatch so that any resume reaches the finishing branch instead of
        // repeating the dispatch.
        label = 1
        DispatchOwner.dispatch(owner, this)
        return suspended
    }
}
