/*
 * Sets the dialog flag isAlreadyWon to true and clears loading. It then completes the mission and
 * saves the current time. GameEventAction launches it on Dispatchers.IO for any kind other than 0
 * to 4.
 */
package app.auth

import kotlinx.coroutines.flow.update
import java.time.LocalDateTime

/**
 * 将弹窗状态的 isAlreadyWon 设为 true，同时清除加载状态，
 * 然后调用 completeMission()，
 * 并记录当前时间。
 */
class StartLoadingJob(private val viewModel: GameViewModel) {
    suspend operator fun invoke() {
        viewModel.uiState.update {
            it.copy(
                dialogs = it.dialogs.copy(isAlreadyWon = true),
                isLoading = false
            )
        }
        viewModel.completeMission()
        viewModel.session.saveLastTime(LocalDateTime.now())
    }
}
