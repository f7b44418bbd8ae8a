package app.strings

/** Text from a string resource: the one class is app.session.StringResourceId. */
typealias StringResourceId = app.session.StringResourceId
