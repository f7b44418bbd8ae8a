/*
 * Passes one DragPanel, built from balanceList and 1, to q9.V_2.i along with scrollChannel.a, as a
 * resumable job. invoke creates a fresh copy for the given completion and starts it. label is set
 * to 1 before that call, so a resume lands in the branch that only passes the result through. Any
 * other label throws IllegalStateException.
 */
package app.compose

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LaunchPanelJob(
    val scrollChannel: z.k, val balanceList: l0.q_2, continuation: Continuation<*>?
) : S8.j(
    2, continuation
), Function2<Any?, Any?, Any?> {
    var label = 0

    /**
     * Copies both fields into a new job, so each start has its own label beginning at 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LaunchPanelJob(scrollChannel, balanceList, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as LaunchPanelJob).invokeSuspend(Result.success(M8.A_2.a))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = R8.a_2.COROUTINE_SUSPENDED
        return when (label) {
            0 -> {
                d9.a_2.L(result)
                val channel: q9.V_2 = scrollChannel.a
                val panel = DragPanel(balanceList, 1)
                label = 1
                // suspended is returned only when the call suspends; this job then finishes
                // when it is resumed, and otherwise finishes here.
                if (q9.V_2.i(channel, panel, this) === suspended) suspended else M8.A_2.a
            }

            1 -> {
                d9.a_2.L(result)
                M8.A_2.a
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
