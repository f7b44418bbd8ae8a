package app.resource

import androidx.compose.runtime.Composable

/**
 * A message for the user held in UI state (the game login/register validation messages); the
 * screens turn it into text with [stringResource].
 */
sealed interface StringResource

/** A message given as plain text. */
data class StringResourceText(val text: String) : StringResource

@Composable
fun stringResource(resource: StringResource): String = when (resource) {
    is StringResourceText -> resource.text
}
