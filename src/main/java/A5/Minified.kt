package A5

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

// Minified Firebase Crashlytics names (package A5).

/**
 * FirebaseCrashlytics under its minified name: `e_2.a()` is getInstance(), `.b(e)` recordException(e).
 * A report that cannot be made (Firebase not set up) is logged instead.
 */
class e_2 private constructor() {
    fun b(e: Throwable) {
        try {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (failure: Exception) {
            Log.e("Crashlytics", "not recorded: $e", failure)
        }
    }

    companion object {
        private val instance = e_2()

        @JvmStatic
        fun a(): e_2 = instance
    }
}
