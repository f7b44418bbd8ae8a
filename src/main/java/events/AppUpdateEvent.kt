package events

import app.session.AppUpdateRequest
import app.update.UpdateFlow
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType

/**
 * The shell event that starts the Play update flow of [info] (UpdateCheckJob, priorities 2 to 4):
 * MainScreenLambda kind 1 launches its flexible flow intent through
 * MainActivity.appUpdateActivityResult, once.
 */
@Suppress("UNUSED_PARAMETER")
fun AppUpdateEvent(info: AppUpdateInfo, manager: AppUpdateManager): app.session.AppUpdateEvent =
    app.session.AppUpdateEvent(AppUpdateRequest(UpdateFlow.pendingIntent(info, AppUpdateType.FLEXIBLE)))
