package app.mainscreen

import android.app.PendingIntent
import app.data.error.ErrorBody.IoException
import app.session.UiEvent
import app.update.MainViewModelAction
import app.update.UpdateFlow
import bus.EventBus
import com.google.android.play.core.install.model.AppUpdateType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.android.play.core.appupdate.AppUpdateInfo

/** The flexible update flow's intent of this update info (UpdateCheckJob: null, nobody is told). */
val AppUpdateInfo.updateIntent: PendingIntent?
    get() = UpdateFlow.pendingIntent(this, AppUpdateType.FLEXIBLE)

/** Hands [event] to the shell (MainContentLambda observes IoException.events, MainScreenLambda kind 1 handles it). */
suspend fun EventBus.send(event: UiEvent) = IoException.events.emit(event)

/** UpdateCheckJob's actions: priority 5 sets the update state the main screen shows. */
suspend fun MainScreenViewModel.sendAction(action: MainViewModelAction) {
    withContext(Dispatchers.Main) {
        when (action) {
            MainViewModelAction.EmitUpdateStateProceedToShowImmediateImportantUpdate -> updateAvailable.value = true
        }
    }
}
