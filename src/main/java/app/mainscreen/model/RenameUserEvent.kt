package app.mainscreen.model

/** The rename of a number (context, user, new name): MainAction.EditUserName. */
typealias RenameUserEvent = app.users.action.EditUserName
