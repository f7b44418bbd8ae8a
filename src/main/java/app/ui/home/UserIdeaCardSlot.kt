package app.ui.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renrinor.notibyte.v2.addIdea.domain.UserIdea

/**
 * One published idea (ideaItems in app.expand): its text and its author on a card, as the add-idea
 * screen lists them. With [shouldAnimate] the card fades and expands in when it first shows.
 */
@Composable
fun UserIdeaCardSlot(modifier: Modifier, idea: UserIdea, shouldAnimate: Boolean) {
    val visible = remember(idea) { MutableTransitionState(!shouldAnimate).apply { targetState = true } }
    AnimatedVisibility(visibleState = visible, enter = fadeIn() + expandVertically()) {
        Card(modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                Text(idea.content, style = MaterialTheme.typography.bodyLarge)
                Text(idea.author, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.primary)
            }
        }
    }
}
