package app.activation

import android.content.Context
import com.renrinor.notibyte.main.model.database.AppDatabase
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Marks the offer as active when the user's last activation is less than 7 days old.
 */
internal class UserSyncChecker(
    private val state: UserAccountViewModel,
    private val context: Context,
    private val activeID: Int,
) {
    suspend fun check() {
        val currentUser = AppDatabase.getDatabase(context).getUserDao().loadUserById(activeID)
        val lastTimeActivated = currentUser?.lastTimeActivated
        if (lastTimeActivated != null) {
            // toDays truncates. An activation 6 days 23 hours ago counts as 6 and stays active,
            // while exactly 7 days does not.
            val duration = Duration.ofMillis(Date().time - lastTimeActivated.time)
            val isOfferActive = duration.toDays() < 7
            withContext(Dispatchers.Main) {
                state.setIsOfferIsActive(isOfferActive)
            }
        } else {
            // A missing user or no recorded activation counts as inactive.
            withContext(Dispatchers.Main) {
                state.setIsOfferIsActive(false)
            }
        }


    }
}
