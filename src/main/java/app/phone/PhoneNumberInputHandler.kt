/*
 * Input callback whose id picks the field being edited. Ids 0 and 1 write the OTP, 2 writes the
 * user name, and any other id writes the phone number. Rejected input leaves the stored value as
 * it was.
 */
package app.phone

import androidx.lifecycle.viewModelScope
import app.activation.ActivationViewModel
import app.util2.AppHelpers
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

public class PhoneNumberInputHandler(public val viewModel: ActivationViewModel, public val id: Int) : (String) -> Unit {
    override fun invoke(input: String) {
        when (id) {
            0 -> {
                viewModel.otp = Pattern.compile("[^0-9]").matcher(input).replaceAll("")
            }
            1 -> {
                // Empty input passes, so clearing the field resets the OTP; a seventh digit is
                // rejected.
                if ((AppHelpers.isDigitsOnly(input) || input.length == 0) && input.length <= 6) {
                    viewModel.otp = AppHelpers.normalizeInput(input)
                }
            }
            2 -> {
                viewModel.userName = input
            }
            else -> {
                val normalized = AppHelpers.normalizeInput(input)
                // The length limit counts characters after stripping whitespace, so a spaced
                // number of ten digits still passes.
                if ((AppHelpers.isDigitsOnly(normalized) || normalized.isEmpty())
                    && AppHelpers.stripWhitespace(normalized).length <= 10
                ) {
                    viewModel.setPhoneNumber(normalized)
                }
                // Validation runs on the IO dispatcher for every keystroke, even when the input
                // was rejected.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.validatePhoneNumber()
                }
            }
        }
    }
}
