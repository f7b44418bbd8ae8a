/*
 * Resumable job that hands itself to DispatchOwner.dispatch and then always reports suspension, so
 * the finishing branch runs only on resume. Labels other than 0 and 1 throw IllegalStateException.
 */
package app.compose

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RepeatDispatchJob(val owner: DispatchOwner, continuation: Continuation<*>?) : S8.j(2, continuation), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RepeatDispatchJob(owner, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as RepeatDispatchJob).invokeSuspend(Result.success(M8.A_2.a))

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
        // The label changes before dispatch, so a resume finishes the job instead of dispatching a
        // second time.
        label = 1
        DispatchOwner.dispatch(owner, this)
        return suspended
    }
}
