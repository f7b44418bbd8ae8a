/*
 * Lambda used by the expand page. Kind 0 adds two single items to a lazy list, a header and a
 * details block, both drawn by UserInfoComposable over the same view model. Any other kind expects
 * an Exception and starts BackgroundTask(2, null) in the view model's scope.
 */
package app.expand

import app.activation.BackgroundTask
import app.activation.UserAccountViewModel

class ExpandPageLambda(private val viewModel: UserAccountViewModel, private val kind: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val lazyScope = p1 as androidx.compose.foundation.lazy.LazyListScope
                val header = UserInfoComposable(viewModel, 0)
                D.j.o(lazyScope, i0.d_2(header, true, -2120584283))
                val details = UserInfoComposable(viewModel, 1)
                D.j.o(lazyScope, i0.d_2(details, true, 1490680476))
                return Unit
            }
            else -> {
                p1 as Exception
                app.coroutine.B_2.B(viewModel.coroutineScope, u9.d_2.B, null, BackgroundTask(2, null), 2)
                return Unit
            }
        }
    }
}
