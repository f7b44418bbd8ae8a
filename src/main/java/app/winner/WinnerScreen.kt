package app.winner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.auth.ComposableScreenContent
import app.callbacks.ContextStateAction
import app.motion.LinkAction

/**
 * The play screen's winner page (GameContentLambda, state WINNER): the gift card
 * (ComposableScreenContent kind 0, AppHelpers.buildGiftCard: the trophy page) with the player's
 * [username], [points], the prize [amount] and the [participants]; its buttons ask for the gift
 * ([onDemandGift]) and share the result ([onShare]).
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
    ComposableScreenContent(modifier, username, points, amount, onDemandGift, onShare.action, participants, 0)()
}
