/*
 * Ends the busy state after a code request succeeded, moves the activation screen to the EnterCode
 * step, then shows a confirmation message.
 */
package app.activation

import android.content.Context
import app.util2.AppHelpers
import com.renrinor.notibyte.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun codeSentCoroutine(owner: ActivationViewModel, context: Context) {
    withContext(Dispatchers.Main) { owner.isBusy.value = false }
    owner.currentStep.emitStep(ActivationViewModel.Step.EnterCode)
    AppHelpers.logAndNotify(context.getString(R.string.code_sent_successfully))
}
