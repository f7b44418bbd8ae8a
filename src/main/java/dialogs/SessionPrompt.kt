/*
 * Shows the session-expired dialog with a renew button and a cancel button, taking all of its text
 * from string resources.
 */
package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.renrinor.notibyte.R

/** The session-expired prompt: renewing the session runs [onConfirm], closing it [onDismiss]. */
@Composable
fun SessionPrompt(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // Back or an outside tap calls onDismiss, the same as cancel; no button hides the dialog
    // itself, so the caller must stop showing it.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.refresh_token)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
        title = { Text(stringResource(R.string.token_expired_title)) },
        text = { Text(stringResource(R.string.detail_token_expired)) },
    )
}
