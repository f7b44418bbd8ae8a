package app.activation

import android.content.Context
import app.util2.AppHelpers
import com.renrinor.notibyte.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Stops loading and reports that the daily gift info could not be fetched. */
internal suspend fun UserAccountViewModel.giftInfoError(context: Context) {
    // Loading is cleared before notifying, so the flag drops even if the notification step throws.
    withContext(Dispatchers.Main) { balanceLoading.value = false }
    AppHelpers.logAndNotify(
        context.getString(R.string.faied_to_get_how_mutch_to_activate_daily_gift_info),
    )
}
