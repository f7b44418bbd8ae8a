/*
 * Hands targetPosition to animate and then stores dragState into valueState, as a resumable job.
 * If the value in animate.e already matches targetPosition under j1.f_2.a, nothing runs and
 * valueState is left unchanged. Otherwise targetValue picks the path: false calls animate.f with
 * the target, and true calls W.N_2.a with the previous value of valueState and dragState.
 */
package app.compose

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import j1.A
import j1.a

class SettleDragJob(
    val animate: u.d_2,
    val targetPosition: Float,
    val targetValue: Boolean,
    val dragState: z.j,
    val valueState: a0.X_2<Any?>,
    continuation: Continuation<*>?
) : S8.j(2, continuation), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SettleDragJob(
            animate,
            targetPosition,
            targetValue,
            dragState,
            valueState,
            completion
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SettleDragJob).invokeSuspend(Result.success(M8.A_2.a))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSingletons = R8.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                d9.a_2.L(result)
                val current: Float = (animate.e.getValue() as j1.f_2).A
                if (!j1.f_2.a(current, targetPosition)) {
                    if (!targetValue) {
                        val target = j1.f_2(targetPosition)
                        // Labels 1 and 2 record which call was made, but both resume branches
                        // perform the same store.
                        label = 1
                        if (animate.f(target, this) === coroutineSingletons) {
                            return coroutineSingletons
                        }
                    } else {
                        // previous is read before valueState is overwritten, so the call sees the
                        // value held when the job started.
                        val previous = valueState.getValue() as z.j
                        label = 2
                        if (W.N_2.a(
                                animate,
                                targetPosition,
                                previous,
                                dragState,
                                this
                            ) === coroutineSingletons
                        ) {
                            return coroutineSingletons
                        }
                    }

                    // This line is reached only when the chosen call returned without the
                    // suspended marker. After a suspension, the resume branch writes instead, so
                    // valueState receives dragState once either way.
                    valueState.setValue(dragState)
                }
            }

            1, 2 -> {
                d9.a_2.L(result)
                valueState.setValue(dragState)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return M8.A_2.a
    }
}
