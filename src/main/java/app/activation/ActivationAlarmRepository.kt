package app.activation

import app.session.UiEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The app's event channel for the shell: view models send the messages and activity requests
 * (UiEvent) the main screen shows ([emit] / [emitEvent]), and other signals ([sendEvent]). Named
 * ActivationAlarmRepository in the view models' constructors (ActivationViewModel.sessionManager,
 * MainScreenViewModel, ActivateTowGbViewModel.settingsStore, PelroRelViewModel.eventSender).
 * Process-wide, so that a receiver outside Koin (MySMSBroadcastReceiver) reaches the same stream.
 */
class ActivationAlarmRepository {
    /** The UI events, in order; the shell collects them. */
    val events: SharedFlow<UiEvent> get() = uiEvents.asSharedFlow()

    /** Other signals (refresh requests such as AlarmTrigger.DEFAULT). */
    val signals: SharedFlow<Any> get() = otherSignals.asSharedFlow()

    suspend fun emit(event: UiEvent) = uiEvents.emit(event)

    suspend fun emitEvent(event: UiEvent) = uiEvents.emit(event)

    suspend fun sendEvent(signal: Any) {
        if (signal is UiEvent) uiEvents.emit(signal) else otherSignals.emit(signal)
    }

    /** Hands a request (such as an ActivationAlarmRequest) to whoever handles it on [signals]. */
    suspend fun execute(request: Any) = sendEvent(request)

    companion object {
        /** The one stream of UI events; the shell collects it as ErrorBody.IoException.events. */
        internal val uiEvents = MutableSharedFlow<UiEvent>(replay = 0, extraBufferCapacity = 64)
        private val otherSignals = MutableSharedFlow<Any>(replay = 0, extraBufferCapacity = 64)

        /** Sends [event] without suspending (from receivers and callbacks). */
        @JvmStatic
        fun post(event: UiEvent): Boolean = uiEvents.tryEmit(event)
    }
}
