/*
 * Requests an OTP for the given phone number through the view model's repository. It sets
 * isCodeSent on Main before the request, then reports success or a mapped error message through
 * AppHelpers.
 */
package auth

import android.content.Context
import app.either.Either
import app.util2.AppHelpers
import com.renrinor.notibyte.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.CollectionAlgos

internal class SendOtpAction(
    private val viewModel: AuthViewModel,
    private val phoneNumber: String,
    private val context: Context
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) { this@SendOtpAction.viewModel.isCodeSent.value = true }
        when(val response = this@SendOtpAction.viewModel.repository.requestRegistration(phoneNumber)){
            is Either.Right ->{
                AppHelpers.logAndNotify(
                    message = context.getString(R.string.code_sent_successfully)
                )
            }
            is Either.Left ->{
                // The exception's message is mapped to display text with the context before being
                // logged and shown.
                val errorMessage = CollectionAlgos.errorMessageOf(errorMessage = response.value.message,context)
                AppHelpers.logAndNotify(message = errorMessage)
                return
            }
        }
    }
}
