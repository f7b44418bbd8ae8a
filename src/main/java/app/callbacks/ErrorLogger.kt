package app.callbacks

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The app's error reporter, over Firebase Crashlytics. Where Crashlytics is not available (no
 * FirebaseApp in the process) the errors go to the log only, so reporting never throws.
 */
class ErrorLogger private constructor(private val crashlytics: FirebaseCrashlytics?) {

    fun setCustomKey(key: String, value: String) {
        crashlytics?.setCustomKey(key, value) ?: Log.d(TAG, "custom key $key = $value")
    }

    fun recordException(throwable: Throwable) {
        crashlytics?.recordException(throwable) ?: Log.e(TAG, "non-fatal error", throwable)
    }

    /** Sends the recorded reports now rather than at the next start. */
    fun flush() {
        crashlytics?.sendUnsentReports()
    }

    /** Records [throwable] and sends it. */
    fun report(throwable: Throwable) {
        recordException(throwable)
        flush()
    }

    companion object {
        private const val TAG = "ErrorLogger"

        @JvmStatic
        fun getInstance(): ErrorLogger {
            val crashlytics = try {
                FirebaseCrashlytics.getInstance()
            } catch (e: RuntimeException) {
                // No default FirebaseApp, or no Crashlytics component registered in it.
                null
            }
            return ErrorLogger(crashlytics)
        }

        @JvmStatic
        fun instance(): ErrorLogger = getInstance()
    }
}
