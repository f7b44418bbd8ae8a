@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.session2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

// Minified members of X1.b_2 (MutablePreferences) as setOrRemoveEntry calls them; they reach
// members internal to datastore-preferences-core.

/** d = setUnchecked: stores [value] under [key] (a set is stored as an unmodifiable copy). */
internal fun MutablePreferences.d(key: Preferences.Key<*>, value: Any) = setUnchecked(key, value)

/** b = checkNotFrozen: fails once the preferences were handed back by the edit. */
internal fun MutablePreferences.b() = checkNotFrozen()

/** a = the map holding the preferences. */
internal val MutablePreferences.a: MutableMap<Preferences.Key<*>, Any> get() = preferencesMap
