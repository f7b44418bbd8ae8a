/*
 * Hands x.K0_2.a the gap between targetIndex and the value read from owner.state, together with
 * owner.transition, as a resumable job. invoke builds a fresh copy for the given completion and
 * runs its first step. label records which step ran, so a later resume only passes the result
 * through and ends.
 */
package app.compose

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AnimateScrollToIndexJob(
    val owner: LazyListStateController,
    val targetIndex: Int,
    continuation: Continuation<*>?
) : S8.j(2, continuation), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return AnimateScrollToIndexJob(owner, targetIndex, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as AnimateScrollToIndexJob).invokeSuspend(Result.success(M8.A_2.a))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = R8.a_2.COROUTINE_SUSPENDED
        val unit = M8.A_2.a
        when (label) {
            0 -> {
                d9.a_2.L(result)
                val state: v.E0_2 = owner.state
                val animator: u.k0_2 = owner.transition
                label = 1
                val current: Int = state.a.i()
                // The call gets a distance, not a position: with current 120 and targetIndex 300
                // it receives 180. label is already 1, so a resume goes to the second branch.
                val res: Any? = x.K0_2.a(state, targetIndex - current, animator, this)
                if (res === suspended) return suspended
            }
            1 -> d9.a_2.L(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return unit
    }
}
