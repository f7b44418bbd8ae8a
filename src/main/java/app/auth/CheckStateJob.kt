package app.auth

/**
 * 检查用户进度作业。
 * 调用 loadUserProgress() 加载用户进度。
 */
class CheckStateJob(private val viewModel: GameViewModel) {
    suspend operator fun invoke() {
        // This suspends until loadUserProgress() finishes, on the caller's dispatcher.
        viewModel.loadUserProgress()
    }
}
