package app.alarm

import app.share.ShareEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Takes the alarm requests of the numbers list (MainScreenUsersLoader: one per load with an
 * eligible number); MainScreenViewModel sets the weekly alarms (LoadAlarmsJob) for each.
 */
object AlarmScheduler {
    private val pending = MutableSharedFlow<ShareEvent>(extraBufferCapacity = 8)

    val requests: SharedFlow<ShareEvent> = pending.asSharedFlow()

    fun schedule(event: ShareEvent): Boolean = pending.tryEmit(event)
}
