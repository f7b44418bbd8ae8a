// Stand-in for Play services Identity (com.google.android.gms:play-services-auth), which no public
// registry serves: the phone number hint request. Without Play services there is no hint screen,
// so the hint intent task fails, as the real client does on a device without them.
package com.google.android.gms.auth.api.identity

import android.app.Activity
import android.app.PendingIntent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** The request for the phone number hint screen (no options are set). */
class GetPhoneNumberHintIntentRequest private constructor() {
    class Builder {
        fun build(): GetPhoneNumberHintIntentRequest = GetPhoneNumberHintIntentRequest()
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}

/** The sign-in client: the phone number hint intent. */
class SignInClient internal constructor(@Suppress("unused") private val activity: Activity) {
    /** Fails: the hint screen is part of Play services. */
    fun getPhoneNumberHintIntent(request: GetPhoneNumberHintIntentRequest): Task<PendingIntent> =
        Tasks.forException(IllegalStateException("Phone number hint needs Google Play services"))
}

object Identity {
    @JvmStatic
    fun getSignInClient(activity: Activity): SignInClient = SignInClient(activity)
}
