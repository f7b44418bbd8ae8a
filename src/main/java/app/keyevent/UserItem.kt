/*
 * Draws one user as a row: a check box, then the user's name above their number. The box shows
 * only what the caller passes in. Checking it hands the user and the new value to the caller's
 * action, and the box moves only once the caller's state changes.
 */
package app.keyevent

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.GameAction
import com.renrinor.notibyte.v2.auth.domain.model.User

/** A number's row: a check box showing [state] (checking it calls [flags]), its name and its number. */
@Composable
fun UserItem(user: User, state: Boolean, flags: GameAction, modifier: Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The check box keeps no state of its own, so an action that ignores the call leaves it
        // unchanged.
        Checkbox(checked = state, onCheckedChange = { flags.invoke(user, it) })
        Column {
            Text(text = user.username, style = MaterialTheme.typography.titleSmall)
            Text(text = user.userNumber, color = MaterialTheme.colorScheme.secondary, style = MaterialTheme.typography.labelLarge)
        }
    }
}
