package session

/**
 * The holder of a number's session state: the app view model, whose token-expired dialog
 * (showTokenExpireDialog) the session prompt answers.
 */
typealias SessionController = app.activation.TrackerViewModel
