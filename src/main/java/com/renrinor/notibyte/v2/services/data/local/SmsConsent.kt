package com.renrinor.notibyte.v2.services.data.local

import android.content.Intent
import app.activation.ActivationAlarmRepository
import app.session.StartActivityEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The SMS consent hand-off: the consent intent the SMS retriever delivers (MySMSBroadcastReceiver)
 * goes to the shell, which starts it for a result (StartActivityEvent, SMS_PERMISSION_REQUEST_CODE);
 * the code MainActivity reads from the approved SMS comes back through [deliver] to the add-number
 * view model's OTP field ([codes]).
 */
object SmsConsent {
    private val received = MutableSharedFlow<String>(replay = 1, extraBufferCapacity = 4)

    /** The OTP codes read from consented SMS, latest replayed to a new collector. */
    val codes: SharedFlow<String> = received.asSharedFlow()

    /** Hands [code] (the six digits of the SMS) to the OTP field. */
    @JvmStatic
    suspend fun deliver(code: String) = received.emit(code)

    /** Forgets the last code once it is used. */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun consume() = received.resetReplayCache()
}

/** Asks the shell to show the consent screen for this intent (nothing for a null intent). */
suspend fun Intent?.handleConsentIntent() {
    if (this == null) return
    ActivationAlarmRepository.post(StartActivityEvent(this))
}
