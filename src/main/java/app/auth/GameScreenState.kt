package app.auth

/**
 * 游戏主屏幕的状态数据。
 *
 * 字段说明：
 *  - rankin: 排名（可为 null）
 *  - timeBetweenAdsInMinute: 广告间隔（分钟）
 *  - dialogs: 弹窗状态
 */
data class GameScreenState(
    val username: String,
    val challengeData: ChallengeData,
    val leaderboard: List<Any>,
    val achievements: List<Any>,
    val progressStats: ProgressStats,
    val prizeInfo: PrizeInfo,
    val isWinner: Boolean,
    val rankin: Int?,
    val isLoading: Boolean,
    val timeBetweenAdsInMinute: Int,
    val dialogs: DialogsState
) {
    companion object {
        /**
         * copy with a default mask, the form compiled Java callers use (SavePreferences): a set bit
         * i keeps field i of [state], a clear bit takes the argument.
         */
        @JvmStatic
        fun copy(
            state: GameScreenState, username: String?, challengeData: ChallengeData?, leaderboard: List<Any>?,
            achievements: List<Any>?, progressStats: ProgressStats?, prizeInfo: PrizeInfo?, isWinner: Boolean,
            rankin: Int?, isLoading: Boolean, timeBetweenAdsInMinute: Int, dialogs: DialogsState?, mask: Int,
        ): GameScreenState = GameScreenState(
            if (mask and 1 != 0) state.username else username!!,
            if (mask and 2 != 0) state.challengeData else challengeData!!,
            if (mask and 4 != 0) state.leaderboard else leaderboard!!,
            if (mask and 8 != 0) state.achievements else achievements!!,
            if (mask and 16 != 0) state.progressStats else progressStats!!,
            if (mask and 32 != 0) state.prizeInfo else prizeInfo!!,
            if (mask and 64 != 0) state.isWinner else isWinner,
            if (mask and 128 != 0) state.rankin else rankin,
            if (mask and 256 != 0) state.isLoading else isLoading,
            if (mask and 512 != 0) state.timeBetweenAdsInMinute else timeBetweenAdsInMinute,
            if (mask and 1024 != 0) state.dialogs else dialogs!!,
        )
    }
}
