package app.main.flow

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Replaces the current snackbar with [step]; failures are passed to the error handler
 * unless the coroutine was cancelled.
 */
internal suspend inline fun sendReportCoroutine(
    step: LaunchFlowEvent,
    scope: CoroutineScope,
    context: Context,
    statusHolder: MutableState<SnackbarHostState>,
    viewModelHolder: Lazy<ErrorHandler>,
) {
    try {
        // SnackbarHostState shows one snackbar at a time, so closing the current one first keeps
        // the new message from waiting behind it.
        statusHolder.value.currentSnackbarData?.dismiss()
        val hostState = statusHolder.value
        val message = resolveString(step.message, context)
        // A dismiss icon is offered only when there is no action label. A snackbar with an action
        // stays up indefinitely until the user acts on it or closes it.
        val withDismissAction = step.actionLabel == null
        val actionLabel = step.actionLabel?.let { label -> resolveString(label, context) }
        // This call suspends until the snackbar closes, so the coroutine stays here for the
        // snackbar's whole lifetime.
        val ds = hostState.showSnackbar(
            message = message,
            actionLabel = actionLabel,
            withDismissAction = withDismissAction,
            duration = if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite,
        )
        when (ds) {
            SnackbarResult.Dismissed -> {}
            // The callback runs only when the action was tapped, and only if one was supplied.
            SnackbarResult.ActionPerformed -> step.onAction?.invoke()
        }
    } catch (twoNumberDialog: Exception) {
        // Rethrows if the scope was cancelled, so a CancellationException, which is also an
        // Exception, ends the coroutine and is not reported.
        scope.coroutineContext.ensureActive()
        viewModelHolder.value.report("SnakeBare", twoNumberDialog, null)
    }
}
