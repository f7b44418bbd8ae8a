package app.savedstate

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.savedstate.SavedStateRegistry

/** A component that contributes to the saved state (AndroidX savedstate). */
typealias SavedStateProvider = SavedStateRegistry.SavedStateProvider

/** w = registerSavedStateProvider: registers [provider] under [key]. */
fun SavedStateRegistry.w(key: String, provider: SavedStateProvider) = registerSavedStateProvider(key, provider)

/** p = getDelegate: the AppCompat delegate of the activity. */
fun AppCompatActivity.p(): AppCompatDelegate = delegate
