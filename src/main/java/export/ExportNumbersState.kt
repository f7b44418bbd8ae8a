package export

/**
 * The export screen's state as ExportNavHost (app/security/ComposeHelpers) reads it: the view
 * model's own ExportNumbersScreenState; the names the screen reads are in app/security/ExportScreenActions.kt.
 */
typealias ExportNumbersState = app.ui.ExportNumbersScreenState
