package app.auth

/**
 * 检查超时作业。
 * 调用 loadTimeBetweenAds() 加载广告的时间间隔配置。
 */
class CheckTimeoutJob(private val viewModel: GameViewModel) {
    suspend operator fun invoke() {
        // This suspends until loadTimeBetweenAds() finishes, on the caller's dispatcher.
        viewModel.loadTimeBetweenAds()
    }
}
