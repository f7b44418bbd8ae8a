package app.thanks

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.auth.ThanksScreenContent
import app.motion.LinkAction

/**
 * The play screen's thanks page (GameContentLambda, state THANKS), shown when the challenge has
 * ended without a win: the player's [username], [points], [participants] and [rank]
 * (ThanksScreenContent); its button runs [onDismiss].
 */
@Composable
fun ThanksScreen(
    modifier: Modifier,
    username: String,
    participants: Int,
    rank: Int,
    points: Int,
    onDismiss: LinkAction,
) {
    val content = ThanksScreenContent(username, { onDismiss() }, points, participants, rank)
    Scaffold(modifier = modifier) { padding -> content(padding) }
}
