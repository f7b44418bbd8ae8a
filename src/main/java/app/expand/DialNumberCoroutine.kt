/*
 * Coroutine body that, once started, hands a number request to the view model's own scope instead
 * of doing the work itself. invoke builds a fresh copy through create and runs invokeSuspend at
 * once. invokeSuspend launches a NumberRequestTask with the captured index, context and number,
 * then returns Unit without waiting for it.
 */
package app.expand

import android.content.Context
import app.activation.NumberRequestTask
import app.activation.UserAccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DialNumberCoroutine(
    private val index: Int,
    private val viewModel: UserAccountViewModel,
    private val mContext: Context,
    private val number: String,
    continuation: Continuation<*>?
) : S8.j(2, continuation), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Copies every captured field and ties the new instance to completion, so each start runs
        // on its own continuation.
        return DialNumberCoroutine(index, viewModel, mContext, number, completion)
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutine = create(p1 as CoroutineScope, p2 as Continuation<*>) as DialNumberCoroutine
        coroutine.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        d9.a_2.L(result)
        // The request itself runs on the IO dispatcher in the view model's scope.
        val dispatcher = u9.d_2.B
        val task = NumberRequestTask(index, viewModel, mContext, number, null)
        // The job belongs to viewModel.coroutineScope, not to this coroutine, and nothing here
        // waits on it.
        app.coroutine.B_2.B(viewModel.coroutineScope, dispatcher, null, task, 2)
        return Unit
    }
}
