/*
 * Reads the "updates" JSON from remote config and finds the highest priority among listed releases
 * newer than the installed build. Priority 5 stores an "updateAvailable" flag and sends the view
 * model an immediate-update action on the main dispatcher. Priorities 2 to 4 post an
 * AppUpdateEvent with the Play update info and manager. A parse failure or any other priority ends
 * with only a debug log.
 */
package app.mainscreen

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import app.update.MainViewModelAction
import bus.EventBus
import com.google.android.play.core.appupdate.AppUpdateManager
import com.renrinor.notibyte.v2.appUpdates.model.AppUpdateInfo
import config.RemoteConfig
import app.callbacks.ErrorLogger
import app.either.Left
import app.either.Right
import app.data.error.ErrorBody.EmptyServicesError
import events.AppUpdateEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.log.Logger
import app.result.ResultCatcher
import app.io.IoDispatcher as JsonSetup
import app.json.JsonInstance

class UpdateCheckJob(
    private val viewModel: MainScreenViewModel,
    private val context: Context,
    private val preferences: SharedPreferences?,
    private val updateInfo: com.google.android.play.core.appupdate.AppUpdateInfo,
    private val updateManager: AppUpdateManager,
) {
    suspend fun run() {
        val json = RemoteConfig.instance().getString("updates")

        // Any Throwable from decoding is caught and turned into a Left through ResultCatcher, so
        // malformed config text does not throw out of run.
        val parsed = try {
            Right(JsonInstance.create(JsonSetup.defaults).decodeFromString(AppUpdateInfo.serializer(), json))
        } catch (e: Throwable) {
            ResultCatcher.failure(e, e)
        }
        // A Left is replaced by EmptyServicesError after the original error is recorded with
        // Logger, so the later branch only ever sees that one error type.
        val value = when (parsed) {
            is Right -> Right(parsed.value)
            is Left -> {
                val error = EmptyServicesError
                Logger.record(error, parsed.value)
                Left(error)
            }
        }
        Log.d("update", "update available ... info : $value")
        when (value) {
            is Left -> {
                Log.d("update", "error parsing json")
                return
            }

            is Right -> {
                val info = value.value
                val packageName = context.packageName
                val packageManager = context.packageManager
                // longVersionCode exists from API 28; older releases widen the int versionCode to
                // Long, so both paths compare the same way.
                val installedVersionCode = if (Build.VERSION.SDK_INT >= 28) {
                    packageManager.getPackageInfo(packageName, 0).longVersionCode
                } else {
                    packageManager.getPackageInfo(packageName, 0).versionCode.toLong()
                }
                // Only entries newer than the installed build count. Example: installed 40 with
                // entries (41, priority 3), (42, priority 5) and (39, priority 5) gives 5; with no
                // newer entry, maxOfOrNull returns null and the priority becomes 0.
                val priority = info.updates.filter {
                    it.versionCode > installedVersionCode
                }.maxOfOrNull {
                    it.priority
                } ?: 0
                Log.d("update", "update priority : $priority")
                when {
                    priority == 5 -> {

                        // Alert the app that an update has been detected
                        val editor = preferences!!.edit()
                        // The flag is written with apply, which saves asynchronously, before the
                        // view model is told; the method returns right after, so no event is
                        // posted in this case.
                        editor.putBoolean("updateAvailable", true)
                        editor.apply()
                        // notify the view model on the main thread
                        withContext(Dispatchers.Main) {
                            viewModel.sendAction(MainViewModelAction.EmitUpdateStateProceedToShowImmediateImportantUpdate)
                        }
                        Log.d("update", "update available")
                        return
                    }

                    // Priorities 2 to 4 only post an AppUpdateEvent, and only when updateInfo
                    // has an updateIntent.
                    priority in 2..4 -> {

                        // The Play AppUpdateInfo passed in at construction decides this check, not
                        // the parsed remote info.
                        if (updateInfo.updateIntent == null) {
                            Log.d("update", "not an important update , do the user will not be notifyed")
                            return
                        }
                        // A failure to post is reported to ErrorLogger and ends the run instead of
                        // propagating.
                        try {
                            EventBus.send(
                                event = AppUpdateEvent(
                                    updateInfo,
                                    updateManager
                                ),
                            )
                        } catch (e: Exception) {
                            Log.d("update", "error sending event to bus")
                            ErrorLogger.instance().report(e)
                            return
                        }

                        try {
                            Log.d("update", "sending event to bus")
                        } catch (e: Exception) {
                            Log.d("update", "error sending event to bus")
                            ErrorLogger.instance().report(e)
                            return
                        }
                    }

                    else -> {
                        Log.d("update", "not an important update , do the user will not be notifyed")
                    }
                }
            }
        }
    }
}
