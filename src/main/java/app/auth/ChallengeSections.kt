/*
 * Stateless composables that turn the challenge view model's data into the list's cards: each
 * reads only the model it is given, and none keeps state of its own besides the shared date
 * formatter. The only way back to the view model is the mission card's onWatchAd callback, and its
 * button's enabled state is worked out from that callback, the wait time and the loading flag
 * together. The leaderboard and achievement items arrive typed as Any and are narrowed to their
 * item types here.
 */
package app.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.time.format.DateTimeFormatter

// The items of the challenge screen's list (AuthSheetContent): header, the mission card with the
// rewarded-ad button, leaderboard, prize, progress and achievements.

/** The "watch an ad" action of the mission card (ShowAdsAction in the app). */
typealias ChallengeViewModel = () -> Unit

/**
 * DateTimeFormatter is immutable, so one instance serves every header; the pattern writes
 * year/month/day, then a 24-hour hour and minute, so the value given to it must carry a time of
 * day.
 */
private val dateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm")

@Composable
fun ChallengeScreenHeader(challengeData: ChallengeData) {
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(challengeData.title, style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
        Text(challengeData.subtitle, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
        // With no end date, the countdown line is left out entirely rather than shown empty.
        challengeData.endDate?.let {
            Text("⏳ ${it.format(dateFormat)}", style = MaterialTheme.typography.labelMedium)
        }
    }
}

/**
 * The mission card: total points, points per watched ad and the button that starts a rewarded ad.
 * While the wait between ads runs (timeToPlay set) or a load is running the button is disabled.
 */
@Composable
fun ChallengeScreenContentBody(challengeData: ChallengeData, onWatchAd: ChallengeViewModel?, isLoading: Boolean) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // The test tag lets UI tests find the points text; the points are shown as they are,
            // with no number formatting.
            Text(
                "${challengeData.totalPoints} نقطة",
                modifier = Modifier.testTag("game_points"),
                style = MaterialTheme.typography.headlineMedium,
                color = MaterialTheme.colorScheme.primary,
            )
            Text("+${challengeData.pointsPerAds} / 📺", style = MaterialTheme.typography.bodyMedium)
            // timeToPlay is printed as-is; any non-null value both shows this line and disables
            // the button below.
            challengeData.timeToPlay?.let { Text("⏱ $it", style = MaterialTheme.typography.labelLarge) }
            // The button is enabled only when all three hold: a callback is present, no wait time
            // is set and no load is running. A null callback makes the click a no-op through the
            // safe call, and it also keeps the button disabled.
            Button(
                onClick = { onWatchAd?.invoke() },
                enabled = onWatchAd != null && challengeData.timeToPlay == null && !isLoading,
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp).testTag("game_watch_ad"),
            ) {
                Icon(Icons.Default.Star, contentDescription = null)
                Text("📺 +${challengeData.pointsPerAds}", Modifier.padding(start = 8.dp))
            }
        }
    }
}

@Composable
fun LeaderboardSection(leaderboard: List<Any>) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text("🏆", style = MaterialTheme.typography.titleLarge)
            // Entries that are not LeaderboardItem are dropped without notice, and the list order
            // is kept; an empty list leaves just the trophy heading in the card.
            leaderboard.filterIsInstance<LeaderboardItem>().forEach { item ->
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    // The rank comes from the item's own position, not from its index in the list.
                    Text("${item.position}. ${item.name}", style = MaterialTheme.typography.bodyLarge)
                    Text("${item.points}", style = MaterialTheme.typography.bodyLarge)
                }
            }
        }
    }
}

@Composable
fun PrizeSection(prizeInfo: PrizeInfo) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text("${prizeInfo.amount} dzd", style = MaterialTheme.typography.headlineSmall)
            Text(prizeInfo.description, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
            // An empty remainTime hides the countdown row rather than showing the icon alone.
            if (prizeInfo.remainTime.isNotEmpty()) Text("⏳ ${prizeInfo.remainTime}", style = MaterialTheme.typography.labelMedium)
            Text("👥 ${prizeInfo.participants}", style = MaterialTheme.typography.labelMedium)
        }
    }
}

@Composable
fun ProgressSection(progressStats: ProgressStats) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text("📺 ${progressStats.views}", style = MaterialTheme.typography.bodyLarge)
            Text("🔁 ${progressStats.currentRound}", style = MaterialTheme.typography.bodyMedium)
            LinearProgressIndicator(
                progress = { (progressStats.views % 10) / 10f },
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            )
        }
    }
}

/** The achievements heading (ActionButtonContent2's CONGRATULATIONS label). */
@Composable
fun AchievementsTitle() {
    ActionButtonContent2.CONGRATULATIONS(Unit)
}

/** One achievement row; [item] is an AchievementItem of the view model's state. */
@Composable
fun AchievementItem(item: Any) {
    // The caller must pass an AchievementItem; any other type makes this cast throw a
    // ClassCastException.
    val achievement = item as AchievementItem
    Card(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // A completed achievement gets the check icon in the primary colour; an open one gets
            // the star in the outline colour.
            Icon(
                if (achievement.isCompleted) Icons.Default.CheckCircle else Icons.Default.Star,
                contentDescription = null,
                tint = if (achievement.isCompleted) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline,
            )
            // weight(1f) gives the title all the width that is left, which pushes the points label
            // to the row's end.
            Text(achievement.title, Modifier.weight(1f).padding(horizontal = 8.dp))
            Text("+${achievement.points}", style = MaterialTheme.typography.labelLarge)
        }
    }
}
