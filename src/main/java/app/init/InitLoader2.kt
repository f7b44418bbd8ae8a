package app.init

import android.content.Context
import android.util.Log
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first

/**
 * Start-up job (MyApplication.onCreate, on IO): opens the app's "settings" DataStore and loads its
 * preferences once, so the store is read and cached before the first screen asks for its theme
 * and order settings.
 */
class InitLoader2(private val context: Context) {

    suspend fun init(): Preferences {
        val preferences = context.settingsDataStore.data.first()
        Log.d("InitLoader", "settings loaded: ${preferences.asMap().size} entries")
        return preferences
    }
}
