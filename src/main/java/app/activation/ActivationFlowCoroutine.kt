/*
 * Loads the stored user for userId, fetches subscriber offers with that user's access token, and
 * passes any non-empty result to the view model, with balanceLoading raised for the whole run. UI
 * state is only touched inside Dispatchers.Main blocks.
 */
package app.activation

import android.content.Context
import app.offers.SubscriberOffers
import app.util2.AppHelpers
import com.renrinor.notibyte.R
import com.renrinor.notibyte.main.model.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun activationFlowCoroutine(userId: Int, owner: UserAccountViewModel, context: Context, phone: String) {
    withContext(Dispatchers.Main) { owner.balanceLoading.value = true }
    val user = AppDatabase.getDatabase(context).getUserDao().loadUserById(userId)

    user?.let {
        val accessToken = owner.getAccessToken(context, userId, false)

        // A null token skips the fetch, so fetchedOffers stays null and no offers are updated.
        val fetchedOffers = accessToken?.let { token ->
            SubscriberOffers.fetchOffers(
                context,
                phone,
                token
            )
        }

        // Handle fetched offers
        fetchedOffers?.let {
            if (it.isNotEmpty()) {
                withContext(Dispatchers.Main) {
                    owner.updateOfferStatus(it)
                }
            }
        }
    }

    withContext(Dispatchers.Main) { owner.balanceLoading.value = false }
    user ?: run { AppHelpers.logAndNotify(context.getString(R.string.user_not_found)) }
}
