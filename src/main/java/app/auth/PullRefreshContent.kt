/*
 * Lays out the content of a box as a full-size column, with a 5 dp spacer above a lazy list whose
 * items come from an AuthSheetContent built from this object's fields.
 */
package app.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * All seven fields are passed unchanged and in order to AuthSheetContent, and the BoxScope
 * receiver is not used.
 */
class PullRefreshContent(
    val items: List<AchievementItem>,
    val challenge: ChallengeData,
    val pullState: ShowAdsAction,
    val isRefreshing: Boolean,
    val rewards: List<Any>,
    val prizeInfo: PrizeInfo,
    val onRefresh: ProgressStats
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(p1: BoxScope) {
        Column(modifier = Modifier.fillMaxSize()) {
            Spacer(Modifier.height(5.dp))
            // weight(1f) gives the list the height left after the spacer; the list is padded 16 dp
            // at the sides and bottom, with 16 dp between items.
            LazyColumn(
                modifier = Modifier.fillMaxSize().weight(1f).padding(horizontal = 16.dp).padding(bottom = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                content = AuthSheetContent(
                    items, challenge, pullState, isRefreshing, rewards, prizeInfo, onRefresh
                )
            )
        }
    }
}
