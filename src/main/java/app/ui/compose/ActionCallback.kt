package app.ui.compose

/** A click or dismiss callback of the game screens and dialogs (NavigationCallback, PlanConfirmLambda). */
typealias ActionCallback = () -> Unit
