/*
 * Does the same as the refresh task: lowers mainState through FlowCollectorAction on the main
 * dispatcher.
 */
package app.activation

import app.util2.FlowCollectorAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UserInfoReloadTask(viewModel: UserAccountViewModel) {
    withContext(
        Dispatchers.Main, block = FlowCollectorAction(
            viewModel.mainState,
            false, null
        )
    )
}
