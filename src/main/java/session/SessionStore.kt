package session

import android.content.Context
import android.content.SharedPreferences
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * The game session kept in shared preferences: the game API token ("accessToken"), the logged-in
 * flag ("isLogged"), the time of the last rewarded ad ("lastAdsWatched", epoch millis) and the
 * offline copies of the play screen's values that GameViewModel writes. Registered in Koin by
 * DefinitionFactory as SessionStore(context); callers reach the same preferences under the names
 * preferences(), getPreferences() and prefs().
 */
class SessionStore(private val context: Context) {

    fun preferences(): SharedPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    fun getPreferences(): SharedPreferences = preferences()

    fun prefs(): SharedPreferences = preferences()

    /** The bearer token of the game API; empty when nobody is logged in. */
    fun getToken(): String = preferences().getString("accessToken", "") ?: ""

    /** Records when the last rewarded mission was completed (read back by GameLoadJob's ad timer). */
    fun saveLastTime(time: LocalDateTime) {
        val millis = time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        preferences().edit().putLong("lastAdsWatched", millis).apply()
    }

    companion object {
        const val NAME = "game_session"
    }
}
