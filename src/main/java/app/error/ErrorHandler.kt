/*
 * Logs a keyed exception and, when a context is given, starts an IO coroutine that shows the
 * matching connection toasts on the main thread. It then records every exception except socket
 * timeouts through ErrorLogger, tagged with the key, and flushes.
 */
package app.error

import android.content.Context
import android.util.Log
import app.callbacks.ErrorLogger
import app.util2.ErrorEntry
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.SocketTimeoutException

class ErrorHandler {
    fun reportError(key: String, e: Exception, context: Context?) {
        Log.e("EH", " error from : $e \n  from key : $key ")

        // The coroutine starts before the timeout check below, so a SocketTimeoutException still
        // shows toasts even though it is never recorded.
        if (context != null) {
            CoroutineScope(Dispatchers.IO).launch {
                ReportErrorAction(this@ErrorHandler, context, e).invoke()
            }
        }

        if (e is SocketTimeoutException) {
            Log.e("EH", "Exception ignored: ${e::class.simpleName}")
            return
        }

        val logger = ErrorLogger.getInstance()
        logger.setCustomKey("key", key)
        logger.recordException(e)
        logger.flush()
    }

    suspend fun showConnectionErrorToasts(context: Context, error: Exception) {
        try {
            for (entry in ErrorEntry.entries) {
                // The runtime classes must match exactly, so a subclass of an entry's exception
                // type does not match. Every matching entry shows its own pair of toasts.
                if (entry.exceptionType.javaClass == error.javaClass) {
                    var toast = ConnectionErrorToast(context, entry)
                    // Each toast is created on Dispatchers.Main because this code runs on an IO
                    // thread.
                    withContext(Dispatchers.Main) {
                        toast.invoke()
                    }
                }
            }
        } catch (e: Exception) {
            // If the coroutine was cancelled, ensureActive throws here, so cancellation is not
            // reported as a toast error.
            coroutineContext.ensureActive()
            reportError("ToastConnectionError", e, context)
        }
    }
}
