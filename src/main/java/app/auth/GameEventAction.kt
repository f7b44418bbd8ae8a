package app.auth

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 游戏事件 Action：根据 kind 执行不同操作。
 *
 * kind 取值说明：
 *  0 = handleAction(ActionType.SUBMIT)
 *  1 = handleAction(ActionType.SKIP)
 *  2 = 顺序执行：SKIP → SUBMIT
 *  3 = handleAction(ActionType.FAIL)
 *  4 = 在 IO 调度器上执行 StopLoadingJob
 *  else = 在 IO 调度器上执行 StartLoadingJob
 *
 * @param viewModel GameViewModel 实例
 * @param kind 事件类型标识
 */
class GameEventAction(
    private val viewModel: GameViewModel,
    private val kind: Int
) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            0 -> viewModel.handleAction(ActionType.SUBMIT)
            1 -> viewModel.handleAction(ActionType.SKIP)
            // Order matters here: SKIP is handled before SUBMIT, both synchronously on the calling
            // thread.
            2 -> {
                viewModel.handleAction(ActionType.SKIP)
                viewModel.handleAction(ActionType.SUBMIT)
            }
            3 -> viewModel.handleAction(ActionType.FAIL)
            // The job runs on IO inside viewModelScope. invoke() returns at once, and the job is
            // cancelled if the view model is cleared.
            4 -> viewModel.viewModelScope.launch(Dispatchers.IO) {
                StopLoadingJob(viewModel).invoke()
            }
            else -> {
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    StartLoadingJob(viewModel).invoke()
                }
            }
        }
    }
}
