/*
 * Moves the activation flow one step back: code entry returns to number entry, name entry to code
 * entry, and number entry stays where it is with a debug log.
 */
package app.activation

import android.util.Log
import app.activation.ActivationViewModel
import app.state.updateState

suspend fun PhaseBackCoroutine(viewModel: OtpViewModel) {
    when (viewModel.currentStep.value) {
        ActivationViewModel.Step.EnterNumber -> {
            Log.d("TAG", "backToPreviousPhase: already in the first phase")
        }
        ActivationViewModel.Step.EnterCode -> {
            updateState(viewModel.currentStep, ActivationViewModel.Step.EnterNumber)
        }
        ActivationViewModel.Step.EnterName -> {
            updateState(viewModel.currentStep, ActivationViewModel.Step.EnterCode)
        }
    }
}
