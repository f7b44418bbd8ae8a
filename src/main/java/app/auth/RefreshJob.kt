package app.auth

/**
 * 刷新作业。
 * 调用 loadGameState() 重新拉取游戏数据。
 */
class RefreshJob(private val viewModel: GameViewModel) {
    suspend operator fun invoke() {
        // This suspends until loadGameState() finishes, on the caller's dispatcher.
        viewModel.loadGameState()
    }
}
