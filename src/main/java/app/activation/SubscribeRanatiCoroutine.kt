/*
 * Subscribes a phone number to the Ranati service by POSTing a JSON subscription body to the
 * Brilerix subscribers endpoint, then maps the HTTP status to a PhoneNotificationsState and a user
 * message. balanceLoading is raised before the request and cleared after it, and state writes are
 * switched to the main dispatcher. Because ignoreHttpErrors is set, error statuses come back as
 * responses and reach the branch logic.
 */
package app.activation

import android.content.Context
import app.util2.AppHelpers
import app.util2.toAlgerianNumber
import com.renrinor.notibyte.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jsoup.Connection

suspend fun subscribeRanatiCoroutine(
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
  val method = Connection.Method.POST
  val body =
    "{\"data\":{\"type\":\"rbt-subscriptions\",\"id\":\"${phoneNumber.toAlgerianNumber()}\"}}"
  // A refresh of the tokens is handed to sendBrilerixRequest as onAuthError for when
  // authentication fails.
  val accessToken = repository.getAccessToken(context, api, false)

  val response =
    AppHelpers.sendBrilerixRequest(
      url = url,
      method = method,
      requestBody = body,
      accessToken = accessToken,
      ignoreContentType = true,
      ignoreHttpErrors = true,
      onAuthError = {
        repository.refreshTokens(context)
      }
    )

  val status = response?.statusCode()

  if (status == 200) {
    withContext(Dispatchers.Main) {
      repository.phoneNotificationsState.value =
        PhoneNotificationsState.IsRanatiEligibleAndSubscribed()
    }
    AppHelpers.logAndNotify(context.getString(R.string.subscribe_to_ranati_service_success))
  } else if (status == 400) {
    withContext(Dispatchers.Main) {
      repository.phoneNotificationsState.value =
        PhoneNotificationsState.IsRanatiEligibleAndSubscribed()
    }
    AppHelpers.logAndNotify(context.getString(R.string.you_are_already_subscribe_to_ranati_service))
  } else {
    withContext(Dispatchers.Main) {
      repository.phoneNotificationsState.value = PhoneNotificationsState.IsRanatiError()
    }
    AppHelpers.logAndNotify(context.getString(R.string.faile_to_get_if_the_users_is_subscribe_to_ranati_offer))
  }
  // handleStatusCode runs only when a response came back; a null response skips it.
  status?.let { AppHelpers.handleStatusCode(it, context) }
  withContext(Dispatchers.Main) {
    repository.balanceLoading.value = false
  }
}
