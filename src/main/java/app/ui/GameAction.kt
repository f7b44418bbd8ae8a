package app.ui

/** The callback a user's row hands its check box (app.security.UserCard, app.keyevent.UserItem): the user and its new state. */
typealias GameAction = UserCheckedHandler
