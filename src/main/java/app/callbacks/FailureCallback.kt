package app.callbacks

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

/**
 * Failure listener of a Play services task; [kind] names the task, as in MultiCallback.onFailure:
 * 0 the Crashlytics settings fetch, 9 the phone number hint, any other (23: the in-app update
 * info of AppUpdateCheckCoroutine) the update check. Failures are only logged.
 */
class FailureCallback(val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        when (kind) {
            0 -> Log.e("FirebaseCrashlytics", "Error fetching settings.", e)
            9 -> Log.e("HintIntentResultLauncher", "Phone Number Hint failed")
            else -> Log.d("update", "Error checking for updates", e)
        }
    }
}
