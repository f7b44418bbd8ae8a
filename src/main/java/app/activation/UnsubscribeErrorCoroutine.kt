/*
 * Ends a failed unsubscribe attempt. It clears balanceLoading on the main dispatcher first, then
 * shows the failed-to-unsubscribe message.
 */
package app.activation

import android.content.Context
import app.util2.AppHelpers
import com.renrinor.notibyte.R
import kotlinx.coroutines.Dispatchers

suspend fun unsubscribeErrorCoroutine(
  repository: UserAccountViewModel,
  context: Context
) {
  kotlinx.coroutines.withContext(Dispatchers.Main) {
    repository.balanceLoading.value = false
  }
  AppHelpers.logAndNotify(context.getString(R.string.faile_to_unsbscribe_from_ranati_offer))
}
