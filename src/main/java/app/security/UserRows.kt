package app.security

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.GameAction
import app.ui.NavigationAction2
import app.ui.ViewModelEventAction
import com.renrinor.notibyte.v2.auth.domain.model.User

/**
 * The export's success screen as app.ui.ComposableWrapperLambda calls it: ComposeHelpers' one, closing by
 * itself when [saveProgress], [user] (the export view model's action) when done and [onConfirm] to leave.
 */
@Composable
fun ExportSuccessContent(modifier: Modifier, saveProgress: Boolean, user: ViewModelEventAction, onConfirm: NavigationAction2) {
    ComposeHelpers.ExportSuccessContent(modifier = modifier, autoClose = saveProgress, onDone = user, onFinished = onConfirm)
}

/** A number as a card: its name, number and balance, with a check box showing [state]; checking it calls [flags]. */
@Composable
fun UserCard(user: User, state: Boolean, flags: GameAction, modifier: Modifier) {
    Card(modifier = modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Row(modifier = Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = state, onCheckedChange = { flags.invoke(user, it) })
            Column(modifier = Modifier.weight(1f)) {
                Text(text = user.username, style = MaterialTheme.typography.titleSmall)
                Text(text = user.userNumber, color = MaterialTheme.colorScheme.secondary, style = MaterialTheme.typography.labelLarge)
            }
            Text(text = user.balance, style = MaterialTheme.typography.labelLarge)
        }
    }
}
