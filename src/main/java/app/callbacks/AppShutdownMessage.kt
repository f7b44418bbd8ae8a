package app.callbacks

import android.util.Log
import app.flags.FeatureFlags
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Completion listener of a start-up Firebase task; [kind] names the task. Kind 9 is Remote
 * Config's fetchAndActivate (FirebaseInitializer): once it succeeds, the activated values (the
 * shut_down_* message among them) are handed on to the FeatureFlags observers.
 */
class AppShutdownMessage(
    private val kind: Int,
    private val task: Task<Boolean>
) : OnCompleteListener<Boolean> {

    override fun onComplete(completed: Task<Boolean>) {
        when (kind) {
            9 -> {
                if (completed.isSuccessful) {
                    // The result is true when newly fetched values were activated.
                    Log.d("remoteConfig", "Config params updated: ${completed.result}")
                    FeatureFlags.onConfigActivated()
                } else {
                    Log.e("remoteConfig", "Fetch failed", completed.exception)
                }
            }
            else -> Log.d("remoteConfig", "task $kind complete, successful: ${task.isSuccessful}")
        }
    }
}
