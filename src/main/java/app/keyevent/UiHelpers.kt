package app.keyevent

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** The menu icon, built on first use by ScreenLambdas and kept here (read and written as a static field). */
@JvmField
var defaultFontFamily: ImageVector? = null

/** Shown while the chosen file is read (app.render's LoadingFileMessage, as app.ui.WrappedComposable calls it). */
@androidx.compose.runtime.Composable
fun LoadingFileMessage(modifier: androidx.compose.ui.Modifier) = app.render.LoadingFileMessage(modifier)

/** Shown while the chosen numbers are imported (app.render's ImportingNumbersMessage, as app.ui.WrappedComposable calls it). */
@androidx.compose.runtime.Composable
fun ImportingNumbersMessage(modifier: androidx.compose.ui.Modifier) = app.render.ImportingNumbersMessage(modifier)

/**
 * The animated edit panel (ActionContentLambda): while [enabled] it expands in with [title] over a
 * text field; confirm hands the typed text to [onAction] (a PhoneUiLambda, e.g. kind 3 renames the
 * number), cancel runs [onDismiss].
 */
@androidx.compose.runtime.Composable
private fun AnimatedPanelContent(
    enabled: Boolean,
    title: String,
    onDismiss: () -> Unit,
    onAction: (Any?) -> Any?,
    modifier: androidx.compose.ui.Modifier,
) {
    androidx.compose.animation.AnimatedVisibility(visible = enabled, modifier = modifier) {
        val text = androidx.compose.runtime.saveable.rememberSaveable { androidx.compose.runtime.mutableStateOf("") }
        androidx.compose.material3.Card(androidx.compose.ui.Modifier.padding(12.dp)) {
            androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(12.dp)) {
                androidx.compose.material3.Text(title, style = androidx.compose.material3.MaterialTheme.typography.titleMedium)
                androidx.compose.material3.OutlinedTextField(
                    value = text.value,
                    onValueChange = { text.value = it },
                    label = { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.renrinor.notibyte.R.string.name)) },
                    singleLine = true,
                )
                androidx.compose.foundation.layout.Row {
                    androidx.compose.material3.TextButton(onClick = { onAction(text.value) }) {
                        androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.renrinor.notibyte.R.string.confirm))
                    }
                    androidx.compose.material3.TextButton(onClick = onDismiss) {
                        androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.renrinor.notibyte.R.string.cancel))
                    }
                }
            }
        }
    }
}

/** AnimatedPanelContent as compiled code calls it (composer and `$changed` passed by hand). */
fun AnimatedPanel(
    enabled: Boolean,
    title: String,
    onDismiss: app.main.flow.MainViewModelAction,
    onAction: app.expand.PhoneUiLambda,
    modifier: androidx.compose.ui.Modifier,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) = app.compose.ComposeBridge.call(composer) { AnimatedPanelContent(enabled, title, onDismiss, onAction, modifier) }
