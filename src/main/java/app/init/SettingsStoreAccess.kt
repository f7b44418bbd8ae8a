package app.init

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * Scope giving `Context.dataStore` (DependencyFactory: `with(SettingsStore) { context.dataStore }`):
 * the one "settings" DataStore of SettingsStore.kt.
 */
object SettingsStore {
    val Context.dataStore: DataStore<Preferences>
        get() = settingsDataStore
}
