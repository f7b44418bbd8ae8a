/*
 * Coroutine body that ignores its scope and calls the view model's loadState with the held
 * context, suspending until it returns.
 */
package app.main.flow

import android.content.Context
import app.mainscreen.MainScreenViewModel
import kotlinx.coroutines.CoroutineScope

class LoadStateCoroutine(private val mainViewModel: MainScreenViewModel, private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) { mainViewModel.loadState(context) }
}
