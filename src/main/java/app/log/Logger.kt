package app.log

import android.util.Log
import app.data.error.ErrorBody
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The app's error logger: writes the error and its cause to logcat and records it with
 * Crashlytics (when Firebase is up). Callers use several names for the same two operations:
 * log an error with a cause (log, error, logCause, logError, record, recordCause, errorWithCause)
 * and log an error with a message (logMessage, recordMessage, warn, error(.., String)).
 */
object Logger {
    private const val TAG = "AppError"

    @JvmStatic
    fun log(error: Any?, cause: Any?) {
        val throwable = cause as? Throwable
        Log.e(TAG, "${name(error)}: ${cause}", throwable)
        crashlytics { it.recordException(throwable ?: Exception("${name(error)}: $cause")) }
    }

    @JvmStatic
    fun logMessage(error: Any?, message: String) {
        Log.e(TAG, "${name(error)}: $message")
        crashlytics { it.log("${name(error)}: $message") }
    }

    @JvmStatic fun error(error: Any?, cause: Throwable?) = log(error, cause)
    @JvmStatic fun error(error: Any?, message: String) = logMessage(error, message)
    @JvmStatic fun errorWithCause(error: Any?, cause: Any?) = log(error, cause)
    @JvmStatic fun logCause(error: Any?, cause: Any?) = log(error, cause)
    @JvmStatic fun logError(error: Any?, cause: Any?) = log(error, cause)
    @JvmStatic fun record(error: Any?, cause: Any?) = log(error, cause)
    @JvmStatic fun recordCause(error: Any?, cause: Any?) = log(error, cause)
    @JvmStatic fun recordMessage(error: Any?, message: String) = logMessage(error, message)

    @JvmStatic
    fun warn(error: Any?, message: String) {
        Log.w(TAG, "${name(error)}: $message")
    }

    private fun name(error: Any?): String = when (error) {
        null -> "null"
        is ErrorBody -> error::class.simpleName ?: error.toString()
        else -> error.toString()
    }

    private inline fun crashlytics(block: (FirebaseCrashlytics) -> Unit) {
        try {
            block(FirebaseCrashlytics.getInstance())
        } catch (_: Throwable) {
            // Firebase not initialised (tests, early start): logcat already has the entry.
        }
    }
}

/** Top-level form of [Logger.log]. */
fun log(error: Any?, cause: Any?) = Logger.log(error, cause)

/** Logs a throwable caught where no error value is at hand. */
fun Throwable.logThrowable() = Logger.log(this::class.simpleName, this)
