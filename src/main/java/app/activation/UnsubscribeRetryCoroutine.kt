/*
 * Does the same two steps as unsubscribeErrorCoroutine in the reverse order: the failure message
 * is shown before balanceLoading is cleared on the main dispatcher.
 */
package app.activation

import android.content.Context
import app.util2.AppHelpers
import com.renrinor.notibyte.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun unsubscribeRetryCoroutine(
  context: Context,
  repository: UserAccountViewModel
) {
  AppHelpers.logAndNotify(context.getString(R.string.faile_to_unsbscribe_from_ranati_offer))
  withContext(Dispatchers.Main) {
    repository.balanceLoading.value = false
  }
}
