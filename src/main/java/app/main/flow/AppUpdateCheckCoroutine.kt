/*
 * Coroutine body that starts the connection-error job and then attaches success and failure
 * listeners to the Play Core app-update info task. Invoke returns as soon as the listeners are
 * attached. A successful result later reaches UpdateInfoCallback, wrapped in TaskSuccessCallback,
 * on the task's own schedule.
 */
package app.main.flow

import android.content.Context
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.callbacks.FailureCallback
import app.callbacks.TaskSuccessCallback
import app.mainscreen.MainScreenViewModel
import app.mainscreen.connectionErrorJob
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import update.UpdateInfoCallback

class AppUpdateCheckCoroutine(private val mainViewModel: MainScreenViewModel, private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Launched on the view model's scope with the IO dispatcher, so it does not depend on the
        // scope passed in and is not awaited.
        mainViewModel.viewModelScope.launch(Dispatchers.IO) { mainViewModel.connectionErrorJob() }
        try {
            val sharedPref = context.getSharedPreferences("app", Context.MODE_PRIVATE)
            val appUpdateManager = AppUpdateManagerFactory.create(context)
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo
            appUpdateInfoTask
                .addOnSuccessListener(
                    TaskSuccessCallback(
                        11,
                        UpdateInfoCallback(
                            mainViewModel,
                            sharedPref,
                            context,
                            appUpdateManager,
                            5
                        )
                    )
                )
                .addOnFailureListener(FailureCallback(23))
        } catch (e: Exception) {
            // Catches only errors thrown while creating the manager or attaching listeners; a task
            // that fails goes to FailureCallback instead.
            Log.d("update", "Error checking for updates", e)
        }
    }
}
