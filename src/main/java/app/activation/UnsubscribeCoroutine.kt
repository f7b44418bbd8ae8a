/*
 * Unsubscribes a phone number from the Ranati service with a DELETE to the same subscribers
 * endpoint used for subscribing. Only a 200 response shows the success message and moves the state
 * to IsRanatiEligibleAndNotSubscribed. Any other result leaves phoneNotificationsState unchanged
 * and only clears balanceLoading.
 */
package app.activation

import android.content.Context
import app.util2.AppHelpers
import app.util2.toAlgerianNumber
import com.renrinor.notibyte.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jsoup.Connection

suspend fun unsubscribeCoroutine(
  api: Int,
  repository: UserAccountViewModel,
  context: Context,
  phoneNumber: String
) {
  withContext(Dispatchers.Main) {
    repository.balanceLoading.value = true
  }
  val url =
    "${app.config.ApiConfig.BRILERIX_BASE_URL}/brilerix-api/content/services/v1/subscribers/${phoneNumber.toAlgerianNumber()}"
  val method = Connection.Method.DELETE
  val body =
    "{ \"data\": { \"type\": \"rbt-subscriptions\",\"id\":\"${phoneNumber.toAlgerianNumber()}\" }}"
  val accessToken = repository.getAccessToken(context, api, false)

  val response =
    AppHelpers.sendBrilerixRequest(
      url = url,
      method = method,
      requestBody = body,
      accessToken = accessToken,
      ignoreContentType = true,
      onAuthError = {
        repository.refreshTokens(context)
      }
    )

  // handleStatusCode sees every status that came back, including 200, before the success check.
  if (response != null) {
    AppHelpers.handleStatusCode(response.statusCode(), context)
  }

  if (response != null && response.statusCode() == 200) {
    AppHelpers.logAndNotify(context.getString(R.string.unsbscribe_succssfuly))

    withContext(Dispatchers.Main) {
      repository.balanceLoading.value = false
    }
    withContext(Dispatchers.Main) {
      repository.phoneNotificationsState.value =
        PhoneNotificationsState.IsRanatiEligibleAndNotSubscribed()
    }
  }
  // Runs for every outcome that returns normally, so the loading flag is cleared on failures too.
  withContext(Dispatchers.Main) {
    repository.balanceLoading.value = false
  }
}
