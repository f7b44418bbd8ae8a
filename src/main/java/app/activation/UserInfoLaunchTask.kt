/*
 * Lowers mainState on the main thread, then launches DailyCheckCoroutine with no date on IO in
 * viewModelScope. The coroutine is not awaited, so this returns once it is started.
 */
package app.activation

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.util2.FlowCollectorAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun UserInfoLaunchTask(
    simIndex: Int,
    viewModel: UserAccountViewModel,
    mContext: Context
) {
    withContext(
        Dispatchers.Main, block = FlowCollectorAction(
            viewModel.mainState,
            false, null
        )
    )
    viewModel.viewModelScope.launch(Dispatchers.IO) { DailyCheckCoroutine(null, mContext, simIndex, viewModel) }
}
