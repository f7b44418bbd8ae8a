/*
 * Decodes a token response body, stores its access and refresh tokens on the view model on the
 * main thread, and then moves the flow to the name step.
 */
package app.activation

import android.content.Context
import android.util.Log
import app.activation.ActivationViewModel
import app.state.updateState
import app.util2.AppHelpers
import com.renrinor.notibyte.R
import com.renrinor.notibyte.v2.auth.domain.OtpResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import org.jsoup.Connection

suspend fun OoredooResponseCoroutine(res: Connection.Response, viewModel: OtpViewModel, context: Context) {
    try {
        // ignoreUnknownKeys lets the body carry extra fields without failing, but malformed JSON
        // still throws into the catch below.
        val json = Json { ignoreUnknownKeys = true }
        val responseModel = json.decodeFromString(OtpResponse.OoredooTokenResponse.serializer(), res.body())
        withContext(Dispatchers.Main) { viewModel.accessToken.value = responseModel.accessToken }
        withContext(Dispatchers.Main) { viewModel.refreshToken.value = responseModel.refreshToken }
        // Runs only after both tokens are assigned, so the name step already sees them.
        updateState(viewModel.currentStep, ActivationViewModel.Step.EnterName)
    } catch (ex: Exception) {
        // On any failure the step stays unchanged, and the error is logged, sent to the view
        // model's logger and passed to logAndNotify with a localized message.
        Log.d("ser", ex.toString())
        viewModel.logger.error("fail when serelize ooredoo response", ex, null)
        AppHelpers.logAndNotify(context.getString(R.string.serelization_error))
    }
}
