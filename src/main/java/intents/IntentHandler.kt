package intents

import android.content.Intent

/** Handles an intent handed to a background service (DispatchRunnable kind 3 completes its task after). */
fun interface IntentHandler {
    fun handle(intent: Intent)
}
