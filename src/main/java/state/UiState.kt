package state

/** The numbers screen's state (loading, dialogs, filters), under the name the main screen takes it. */
typealias UiState = app.users.action.MainScreenState
