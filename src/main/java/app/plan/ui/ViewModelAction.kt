package app.plan.ui

/** An action of the offers screen sent to its view model (a plain action, as its callers pass it). */
typealias ViewModelAction = () -> Unit
