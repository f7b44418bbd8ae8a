package actions

/** A click handler without arguments (a state panel's main button). */
typealias ClickCallback = () -> Unit
