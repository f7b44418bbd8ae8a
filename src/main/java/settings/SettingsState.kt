package settings

/** The numbers ordering settings (manual order, SIM filter), under the name the main screen takes them. */
typealias SettingsState = app.settings.AppSettings
