package app.update

/**
 * What UpdateCheckJob sends MainScreenViewModel (sendAction): an update of the highest priority (5)
 * is available, so the update state is set and the important update is shown.
 */
sealed interface MainViewModelAction {
    data object EmitUpdateStateProceedToShowImmediateImportantUpdate : MainViewModelAction
}
