package app.settings

/** How the theme is chosen (ThemeSettings.themeMode): follow the system, or light / dark. */
enum class ThemeMode {
    SYSTEM,
    LIGHT,
    DARK,
}
