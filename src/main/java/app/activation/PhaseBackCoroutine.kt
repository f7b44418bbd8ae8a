package app.activation

import android.util.Log
import app.activation.ActivationViewModel.Step as ZaltaRexViewModel
import app.state.updateState

/**
 * Steps back one phase: code to number, name to code. The number phase is first, so it only logs.
 */
suspend fun PhaseBackCoroutine(viewModel: OtpViewModel) {
    when (viewModel.currentStep.value) {
        ZaltaRexViewModel.EnterNumber -> {
            Log.d("TAG", "backToPreviousPhase: already in the first phase")
        }
        ZaltaRexViewModel.EnterCode -> {
            updateState(viewModel.currentStep, ZaltaRexViewModel.EnterNumber)
        }
        ZaltaRexViewModel.EnterName -> {
            updateState(viewModel.currentStep, ZaltaRexViewModel.EnterCode)
        }
    }
}
