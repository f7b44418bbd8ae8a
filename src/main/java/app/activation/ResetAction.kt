/*
 * Carries out one of three view model updates chosen by kind. A kind of 0 launches
 * RemoveUserContinuation on the IO dispatcher in the view model's scope without waiting for it. A
 * kind of 1 sets isSaving to true. Any other kind clears the activation form back to the number
 * step.
 */
package app.activation

import app.activation.ActivationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ResetAction(private val viewModel: OtpViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.viewModelScope.launch(Dispatchers.IO) {
                RemoveUserContinuation(viewModel)
            }
            1 -> viewModel.isSaving.value = true
            else -> {
                // An exception stops the remaining assignments and is logged, so later fields may
                // keep their old values.
                try {
                    viewModel.isBusy.value = false
                    viewModel.currentStep.value = ActivationViewModel.Step.EnterNumber
                    viewModel.userName = ""
                    viewModel.otp = ""
                    viewModel.setPhoneNumber("")
                    viewModel.accessToken.value = ""
                    viewModel.refreshToken.value = ""
                    viewModel.expiresIn.intValue = 0
                } catch (e: Exception) {
                    viewModel.logger.error("error when resetting values", e, null)
                }
            }
        }
    }
}
