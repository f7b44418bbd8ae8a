package app.hint

import android.app.Activity
import android.content.Intent

/** Options of the phone number hint request (none are set today). */
class PhoneNumberHintOptions

/**
 * Reads the phone number the user picked in the phone number hint screen (the result of the hint
 * intent, PhoneNumberActions kind 1).
 */
class PhoneNumberHintClient(private val activity: Activity, private val options: PhoneNumberHintOptions) {
    /** The picked number, e.g. "+213551234567"; throws when the result holds none. */
    fun parseResult(data: Intent?): String =
        data?.getStringExtra(EXTRA_PHONE_NUMBER)?.takeIf { it.isNotBlank() }
            ?: throw IllegalArgumentException("no phone number in the hint result")

    companion object {
        const val EXTRA_PHONE_NUMBER = "phone_number_hint_result"
    }
}
