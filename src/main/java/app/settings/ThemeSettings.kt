/*
 * Immutable theme state with no defaults, so every field must be supplied.
 */
package app.settings

data class ThemeSettings(
    val isDarkMode: Boolean,
    val isDynamicColor: Boolean,
    val themeMode: ThemeMode,
    val isThemeLoading: Boolean
)
