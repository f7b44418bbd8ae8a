package store

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Per-number switch of the weekly 2 GB reminder ("notify me one week after activation"), kept in
 * the app's private preferences. Off until the user turns it on.
 */
class AlarmStore(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    /** Whether the weekly reminder is on for this number. */
    suspend fun checkNotificationEnabled(userNumber: String): Boolean = withContext(Dispatchers.IO) {
        prefs.getBoolean(key(userNumber), false)
    }

    /** Turns the weekly reminder on or off for this number. */
    suspend fun setNotifyEnabled(userNumber: String, enabled: Boolean) = withContext(Dispatchers.IO) {
        prefs.edit().putBoolean(key(userNumber), enabled).apply()
    }

    /** The stored alarm flag: the same switch, read under the view models' name. */
    suspend fun getAlarmState(userNumber: String): Boolean = checkNotificationEnabled(userNumber)

    suspend fun setAlarmState(userNumber: String, enabled: Boolean) = setNotifyEnabled(userNumber, enabled)

    private fun key(userNumber: String) = "weekly_alarm_" + userNumber.filterNot { it.isWhitespace() }

    private companion object {
        const val FILE = "alarm_store"
    }
}
