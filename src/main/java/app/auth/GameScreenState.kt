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
)
