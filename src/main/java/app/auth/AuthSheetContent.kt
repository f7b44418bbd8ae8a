/*
 * Serves as a lazy column's content lambda. Given a LazyListScope, it adds six fixed items in
 * order (header, body, leaderboard, prize, progress, achievements title), then one item per
 * achievement.
 */
package app.auth

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

// Fills the challenge screen's lazy column.
class AuthSheetContent(
    val achievements: List<Any>,
    val challengeData: ChallengeData,
    val viewModel: ChallengeViewModel?,
    val flag: Boolean,
    val leaderboard: List<Any>,
    val prizeInfo: PrizeInfo,
    val progressStats: ProgressStats
) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        // The receiver arrives as Any?, and this cast smart-casts it. Any other receiver, null
        // included, makes the cast throw.
        receiver as LazyListScope
        receiver.item { ChallengeScreenHeader(challengeData) }
        receiver.item { ChallengeScreenContentBody(challengeData, viewModel, flag) }
        receiver.item { LeaderboardSection(leaderboard) }
        receiver.item { PrizeSection(prizeInfo) }
        receiver.item { ProgressSection(progressStats) }
        receiver.item { AchievementsTitle() }
        receiver.items(achievements) { AchievementItem(it) }
    }
}
