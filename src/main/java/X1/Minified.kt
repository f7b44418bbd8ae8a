package X1

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

// Minified names in X1: DataStore preferences (datastore-preferences-core).
// The members the callers use on them (d, b, a) are extensions in the callers' package
// (app/session2/PreferencesMembers.kt), where the calls can see them.

/** b_2 = MutablePreferences. */
typealias b_2 = MutablePreferences

/** e_2 = Preferences.Key (of any value type). */
typealias e_2 = Preferences.Key<*>
