package app.challenge

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.auth.AchievementItem
import app.auth.ChallengeData
import app.auth.PrizeInfo
import app.auth.ProgressStats
import app.auth.PullRefreshContent
import app.auth.ShowAdsAction

/**
 * The play screen's challenge page (GameContentLambda, state CHALLENGE): a pull-to-refresh box
 * whose pull runs [onRefresh] (a reload of the game data) around the challenge list
 * (PullRefreshContent -> AuthSheetContent).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChallengeScreen(
    isLoading: Boolean,
    challengeData: ChallengeData,
    leaderboard: List<Any>,
    achievements: List<Any>,
    progressStats: ProgressStats,
    prizeInfo: PrizeInfo,
    onWatchAd: ShowAdsAction,
    onRefresh: () -> Unit,
    modifier: Modifier,
) {
    val content = PullRefreshContent(
        achievements.filterIsInstance<AchievementItem>(), challengeData, onWatchAd, isLoading, leaderboard,
        prizeInfo, progressStats,
    )
    PullToRefreshBox(isRefreshing = isLoading, onRefresh = onRefresh, modifier = modifier) {
        content(this)
    }
}
