/*
 * Exposes Android's MeasurementManager as suspend functions. getApiStatus, registerSource and
 * registerTrigger suspend through suspendCancellableCoroutine and give the platform call a
 * ClientExecutor(0) and a ContinuationOutcomeReceiver wrapping the continuation, so the coroutine
 * stays suspended until the outcome is delivered there.
 */
package measurement.client

import android.adservices.measurement.DeletionRequest
import android.adservices.measurement.MeasurementManager
import android.adservices.measurement.WebSourceRegistrationRequest
import android.adservices.measurement.WebTriggerRegistrationRequest
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import compat.RequestConversions
import kotlinx.coroutines.suspendCancellableCoroutine
import receiver.ContinuationOutcomeReceiver

class MeasurementManagerWrapper(context: Context) {

    /**
     * getSystemService returns null where the service is not available, so the !! makes
     * construction throw NullPointerException there.
     */
    val manager: MeasurementManager =
        context.getSystemService(MeasurementManager::class.java)!!

    suspend fun deleteRegistrations(deletionRequest: DeletionRequest) {
        suspendCancellableCoroutine<Any?> {
            RequestConversions.toDeletionRequest()
            throw NullPointerException()
        }
    }

    /**
     * The Int returned is the value the receiver resumes the continuation with.
     */
    suspend fun getApiStatus(): Int {
        return suspendCancellableCoroutine { continuation ->
            manager.getMeasurementApiStatus(ClientExecutor(0), ContinuationOutcomeReceiver(continuation))
        }
    }

    /**
     * inputEvent may be null and is passed to the platform unchanged.
     */
    suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?) {
        suspendCancellableCoroutine<Any?> { continuation ->
            manager.registerSource(
                attributionSource,
                inputEvent,
                ClientExecutor(0),
                ContinuationOutcomeReceiver(continuation)
            )
        }
    }

    /**
     * Only the trigger Uri is sent; no input event is involved.
     */
    suspend fun registerTrigger(trigger: Uri) {
        suspendCancellableCoroutine<Any?> { continuation ->
            manager.registerTrigger(trigger, ClientExecutor(0), ContinuationOutcomeReceiver(continuation))
        }
    }

    suspend fun registerWebSource(request: WebSourceRegistrationRequest) {
        suspendCancellableCoroutine<Any?> {
            RequestConversions.toWebSourceRequest()
            throw NullPointerException()
        }
    }

    suspend fun registerWebTrigger(trigger: WebTriggerRegistrationRequest) {
        suspendCancellableCoroutine<Any?> {
            RequestConversions.toWebTriggerRequest()
            throw NullPointerException()
        }
    }
}
