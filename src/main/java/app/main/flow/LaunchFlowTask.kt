package app.main.flow

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState
import app.session.LaunchFlowEvent
import app.text.resolveText
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The shell's LaunchFlowEvent handler (MainScreenLambda kind 1): the current snackbar gives way to
 * the event's message; a labelled action waits for the user and runs the event's action when
 * pressed, a plain message can be dismissed.
 */
class LaunchFlowTask(
    private val event: LaunchFlowEvent,
    private val context: Context,
    private val snackbarHolder: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") flowViewModel: Lazy<*>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val host = snackbarHolder.value as? SnackbarHostState ?: return
        host.currentSnackbarData?.dismiss()
        val label = event.actionLabel?.let { resolveText(it, context) }
        val result = host.showSnackbar(
            message = resolveText(event.message, context),
            actionLabel = label,
            withDismissAction = label == null,
            duration = if (label == null) SnackbarDuration.Short else SnackbarDuration.Indefinite,
        )
        if (result == SnackbarResult.ActionPerformed) event.onAction?.invoke()
    }
}
