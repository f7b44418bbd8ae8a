/*
 * Draws an error label in the error colour and small label style, taking the message from
 * AuthScreenState by variant and resolving it with stringResource.
 */
package app.auth

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.resource.stringResource

// Animated error text; variants 0 and 2 show the e-mail error, the others the password error.
class AuthAnimatedSlot(val state: AuthScreenState, val variant: Int) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        val message = when (variant) {
            0, 2 -> state.wrongEmailMessage
            else -> state.wrongPasswordMessage
        }
        // A null message skips the lookup and shows empty text, so the label still composes.
        val text = message?.let { stringResource(it) }
        Text(
            text = text ?: "",
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
