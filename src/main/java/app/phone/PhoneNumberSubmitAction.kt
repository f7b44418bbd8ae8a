/*
 * Submit callback: ids 0 and 1 both confirm the stored OTP against the current phone number, and
 * any other id requests a new OTP for that number.
 */
package app.phone

import android.content.Context
import app.activation.ActivationViewModel

public class PhoneNumberSubmitAction(
    public val viewModel: ActivationViewModel,
    public val context: Context,
    public val id: Int,
) : () -> Unit {
    override fun invoke() {
        when (id) {
            0 -> viewModel.confirmOtp(context, viewModel.otp, viewModel.getPhoneNumber())
            1 -> viewModel.confirmOtp(context, viewModel.otp, viewModel.getPhoneNumber())
            else -> viewModel.requestOtp(context, viewModel.getPhoneNumber())
        }
    }
}
