package app.crash

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The crash reporter the add-idea view model reports to: Firebase Crashlytics when Firebase is
 * initialised; before that (early start, tests) each call does nothing, as logcat already has the
 * entry.
 */
class CrashReporter private constructor() {

    private fun crashlytics(block: (FirebaseCrashlytics) -> Unit) {
        try {
            block(FirebaseCrashlytics.getInstance())
        } catch (_: IllegalStateException) {
            // FirebaseApp not initialised
        }
    }

    fun setCustomKey(key: String, value: String) = crashlytics { it.setCustomKey(key, value) }

    fun recordException(throwable: Throwable) = crashlytics { it.recordException(throwable) }

    /** Sends the reports kept on the device. */
    fun sendReports() = crashlytics { it.sendUnsentReports() }

    companion object {
        private val instance = CrashReporter()

        @JvmStatic
        fun getInstance(): CrashReporter = instance
    }
}
