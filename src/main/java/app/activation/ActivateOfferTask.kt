package app.activation

import android.content.Context
import com.renrinor.notibyte.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Activates the offer for the given account with a freshly fetched access token. */
internal suspend fun UserAccountViewModel.activateOffer(
    scope: CoroutineScope,
    context: Context,
    operatorId: Int,
    productId: String,
    productName: String,
) {
    // start collection ads
    scope.launch(Dispatchers.Main) { AdsStartCoroutine(context) }

    // get token
    val token = getAccessToken(context, operatorId, false)

    // Without a token nothing is sent. Loading is cleared on the main thread before returning so
    // it does not stay on.
    if (token.isNullOrBlank()) {
        withContext(Dispatchers.Main) { balanceLoading.value = false }
        return
    }

    val offer = context.getString(R.string.congratulation_you_have_activated_the_offer)
    subscribeToProduct(context, productId, token, productName, offer, null)
}
