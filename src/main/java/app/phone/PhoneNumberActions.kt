/*
 * One callback type serves three phone screen actions. Id 0 keeps only the digits of a TextChanged
 * value as the OTP and confirms it at once. Id 1 reads a Phone Number Hint result into the phone
 * number. Any other id requests an OTP for the current number.
 */
package app.phone

import android.content.Context
import android.util.Log
import app.activation.ActivationViewModel
import app.hint.PhoneNumberHintClient
import app.hint.PhoneNumberHintOptions
import app.result.ActivityResult
import app.ui.TextChanged
import app.util2.AppHelpers
import java.util.regex.Pattern

// The id selects which of the phone number screen actions this instance performs.
public class PhoneNumberActions(
    public val viewModel: ActivationViewModel,
    public val context: Context,
    public val id: Int,
) : (Any?) -> Unit {

    /**
     * The two-argument form always builds the hint-result action, id 1.
     */
    public constructor(context: Context, viewModel: ActivationViewModel) : this(viewModel, context, 1)

    override fun invoke(event: Any?) {
        when (id) {
            0 -> {
                if (event is TextChanged) {
                    // A TextChanged whose value is not a String throws here; other event types are
                    // ignored.
                    val value = event.value as String
                    val digits = Pattern.compile("[^0-9]").matcher(value).replaceAll("")
                    viewModel.otp = digits
                    viewModel.confirmOtp(context, viewModel.otp, viewModel.getPhoneNumber())
                }
            }
            1 -> {
                // This cast sits outside the try, so an event that is not an ActivityResult is not
                // caught.
                val result = event as ActivityResult
                try {
                    val activity = AppHelpers.findActivity(context)
                    if (activity != null) {
                        val hintClient = PhoneNumberHintClient(activity, PhoneNumberHintOptions())
                        // For example, a hint of "+213512345678" becomes "213512345678" here and
                        // is stored as "0512345678".
                        val phoneNumber = hintClient.parseResult(result.data).replace("+", "")
                        // Turns the international country code into the local trunk prefix.
                        viewModel.setPhoneNumber(
                            if (phoneNumber.startsWith("213")) "0" + phoneNumber.substring(3) else phoneNumber
                        )
                    }
                } catch (e: Exception) {
                    // A failed or cancelled hint only logs; the stored phone number stays
                    // unchanged.
                    Log.e("HintIntentResultLauncher", "Phone Number Hint failed")
                }
            }
            else -> viewModel.requestOtp(context, viewModel.getPhoneNumber())
        }
    }
}
