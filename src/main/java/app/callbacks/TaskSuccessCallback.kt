package app.callbacks

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Success listener of a Play services task that hands the task's result to [block]
 * (AppUpdateCheckCoroutine: kind 11, the in-app update info to update.UpdateInfoCallback).
 */
class TaskSuccessCallback<T>(val kind: Int, private val block: (T) -> Unit) : OnSuccessListener<T> {
    override fun onSuccess(result: T) = block(result)
}
