/*
 * Declares one Preferences DataStore named settings on Context, which the delegate keeps as a
 * single instance.
 */
package app.init

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.settingsDataStore: DataStore<Preferences>
        by preferencesDataStore(
            name = "settings"
        )
