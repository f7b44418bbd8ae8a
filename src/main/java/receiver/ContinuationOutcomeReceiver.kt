package receiver

import android.os.OutcomeReceiver
import androidx.core.os.asOutcomeReceiver
import kotlin.coroutines.Continuation

/** An OutcomeReceiver resuming [continuation] with the result, or with the error as a failure (androidx.core). */
fun <R, E : Throwable> ContinuationOutcomeReceiver(continuation: Continuation<R>): OutcomeReceiver<R, E> =
    continuation.asOutcomeReceiver()
