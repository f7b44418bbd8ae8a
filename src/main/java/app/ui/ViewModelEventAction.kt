package app.ui

// Sends one of the export view model's actions; [kind] selects which.
class ViewModelEventAction(
    val viewModel: ExportNumbersViewModel,
    val kind: Int,
) : () -> Unit {
    /**
     * Kind 0 goes back to ChoseNumbers; every kind other than 0 and 1 sends PendingImport.
     */
    override fun invoke(): Unit {
        when (kind) {
            0 -> viewModel.onAction(GoToState(ExportStep.ChoseNumbers))
            1 -> viewModel.onAction(FetchUsersByKeyContinuation)
            else -> viewModel.onAction(PendingImport)
        }
    }
}
