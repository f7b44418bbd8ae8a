/*
 * Turns one Preferences DataStore into two settings flows and a set of suspend setters, all
 * sharing the keys in the companion object. Each flow maps the same data stream, replaces a failed
 * read with empty preferences and fills every missing key with a default. Each setter performs a
 * single atomic edit, so a collector sees every change as one new emission.
 */
package tracking

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.init.settingsDataStore
import app.settings.AppSettings
import app.settings.ThemeMode
import app.settings.ThemeSettings
import filters.FilterChip
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * The user's app settings kept in the "settings" DataStore: the numbers list's order (manual order
 * on/off, preferred filter chip) and the theme. TrackerViewModel and MainScreenViewModel read them
 * as flows and write them through the setters.
 */
class TrackerRepository(private val dataStore: DataStore<Preferences>) {

    /**
     * Resolves the store from the application context rather than from the context passed in.
     */
    constructor(context: Context) : this(context.applicationContext.settingsDataStore)

    /**
     * If a read fails, empty preferences are emitted, which yields manual order off and the
     * ALL_NUMBERS chip. A stored chip name that matches no FilterChip entry also falls back to
     * ALL_NUMBERS.
     */
    val appSettings: Flow<AppSettings> = dataStore.data
        .catch { emit(androidx.datastore.preferences.core.emptyPreferences()) }
        .map { prefs ->
            AppSettings(
                isManuallyNumbersOrders = prefs[MANUAL_ORDER] ?: false,
                preferredSimsFilter = prefs[FILTER_CHIP]
                    ?.let { name -> FilterChip.entries.firstOrNull { it.name == name } }
                    ?: FilterChip.ALL_NUMBERS,
            )
        }

    /**
     * When no theme keys are stored, the mode is SYSTEM and dark mode is off. A stored "DARK" mode
     * with no dark flag gives isDarkMode true.
     */
    val themeSettings: Flow<ThemeSettings> = dataStore.data
        .catch { emit(androidx.datastore.preferences.core.emptyPreferences()) }
        .map { prefs ->
            val mode = prefs[THEME_MODE]?.let { name -> ThemeMode.entries.firstOrNull { it.name == name } }
                ?: ThemeMode.SYSTEM
            // This flow always reports isThemeLoading as false.
            ThemeSettings(
                isDarkMode = prefs[DARK_MODE] ?: (mode == ThemeMode.DARK),
                isDynamicColor = prefs[DYNAMIC_COLOR] ?: false,
                themeMode = mode,
                isThemeLoading = false,
            )
        }

    suspend fun saveFilterChip(chip: FilterChip) {
        // Stores the enum's name, which appSettings matches back against FilterChip.entries.
        dataStore.edit { it[FILTER_CHIP] = chip.name }
    }

    suspend fun setManualOrder(enabled: Boolean) {
        dataStore.edit { it[MANUAL_ORDER] = enabled }
    }

    suspend fun setDarkMode(enabled: Boolean) {
        // Both keys change in one edit, so readers never see the flag without its matching mode.
        // The setter writes only DARK or LIGHT, never SYSTEM.
        dataStore.edit {
            it[DARK_MODE] = enabled
            it[THEME_MODE] = (if (enabled) ThemeMode.DARK else ThemeMode.LIGHT).name
        }
    }

    suspend fun setDynamicColor(enabled: Boolean) {
        dataStore.edit { it[DYNAMIC_COLOR] = enabled }
    }

    /**
     * These strings are the keys stored on disk, so renaming one leaves its earlier value unread.
     */
    companion object {
        val MANUAL_ORDER = booleanPreferencesKey("isManuallyNumbersOrders")
        val FILTER_CHIP = stringPreferencesKey("preferredSimsFilter")
        val DARK_MODE = booleanPreferencesKey("isDarkMode")
        val DYNAMIC_COLOR = booleanPreferencesKey("isDynamicColor")
        val THEME_MODE = stringPreferencesKey("themeMode")
    }
}
