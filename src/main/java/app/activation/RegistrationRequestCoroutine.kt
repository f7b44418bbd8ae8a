/*
 * Requests registration for the phone after a wait, reporting failures as messages and passing
 * success to codeSentCoroutine.
 */
package app.activation

import android.content.Context
import app.either.Left
import app.either.Right
import app.util2.AppHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun registrationRequestCoroutine(owner: ActivationViewModel, context: Context, phone: String) {
    // Emit loading state
    withContext(Dispatchers.Main) { owner.isBusy.value = true }
    RetryHelper(20).waitFor(context)
    // Request registration from repository
    val result = owner.repository.requestRegistration(phone)
    
    // On Left the busy flag is cleared here; on Right it stays set until codeSentCoroutine clears
    // it.
    if (result is Left) {
        // Handle error case
        val error = result.value.errorType
        val errorMessage = CollectionUtils.errorMessage(error,context)
        AppHelpers.logAndNotify(errorMessage)
        withContext(Dispatchers.Main) { owner.isBusy.value = false }
    }

    if (result is Right) {
        // Emit the success message
        owner.viewModelScope.launch {
            codeSentCoroutine(owner, context)
        }

    }
}
