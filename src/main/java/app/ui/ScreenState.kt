package app.ui

/**
 * A screen's state as its main button reads it (NavigationAction): [status] decides whether the
 * button leaves the screen (its first value) or sends the screen's primary action (the others).
 */
data class ScreenState(val status: ScreenStatus = ScreenStatus.Done)

/** Where the screen's work stands; NavigationAction dispatches on the order of these values. */
enum class ScreenStatus { Done, Idle, Loading, Failed }
