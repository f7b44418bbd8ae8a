/*
 * Wraps a handler, a context and an exception so that showing the connection toasts can run later
 * as one suspend call.
 */
package app.error

import android.content.Context

class ReportErrorAction(
    private val handler: ErrorHandler,
    private val context: Context,
    private val error: Exception
) {
    suspend operator fun invoke() {
        handler.showConnectionErrorToasts(context, error)
    }
}
