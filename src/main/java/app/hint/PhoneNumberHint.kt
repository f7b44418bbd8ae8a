package app.hint

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import app.result.ActivityResult
import app.result.IntentSenderRequest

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

/**
 * Starts the hint's intent sender for its result, over the app's own request and result classes
 * (LauncherAction kind 1 launches an app.result.IntentSenderRequest; PhoneNumberActions kind 1
 * reads an app.result.ActivityResult): the activity result registry starts the library's request.
 */
class PhoneNumberHintContract : ActivityResultContract<IntentSenderRequest, ActivityResult>() {
    private val contract = ActivityResultContracts.StartIntentSenderForResult()

    override fun createIntent(context: Context, input: IntentSenderRequest): Intent =
        contract.createIntent(
            context,
            androidx.activity.result.IntentSenderRequest.Builder(input.intentSender)
                .setFillInIntent(input.fillInIntent)
                .setFlags(input.flagsValues, input.flagsMask)
                .build(),
        )

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = ActivityResult(resultCode, intent)
}
