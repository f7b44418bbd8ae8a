package app.winner

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.auth.TrophyScreenContent
import app.callbacks.ContextStateAction
import app.motion.LinkAction

/**
 * The play screen's winner page (GameContentLambda, state WINNER): the trophy page
 * (TrophyScreenContent) with the player's [username], [points] and the prize [amount]; its
 * buttons ask for the gift ([onDemandGift]) and share the result ([onShare]).
 */
@Composable
fun WinnerScreen(
    modifier: Modifier,
    username: String,
    points: Int,
    amount: String,
    onDemandGift: LinkAction,
    onShare: ContextStateAction,
    participants: Int,
) {
    val content = TrophyScreenContent(username, points, onDemandGift, onShare.action, amount, participants)
    Scaffold(modifier = modifier) { padding -> content(padding) }
}
