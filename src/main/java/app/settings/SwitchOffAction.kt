package app.settings

/** What a settings switch runs when it is turned off (ComposeLambda kind 1). */
typealias SwitchOffAction = () -> Unit
