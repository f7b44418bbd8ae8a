/*
 * Forwards screen callbacks as import events: retry resets, back reloads users, done imports the
 * selection, and select-file selects all users.
 */
package app.zaltarex

class ZaltaRexActions(private val viewModel: ZaltaRexViewModel) {

    fun onRetry() {
        viewModel.onEvent(ImportFileJob.Reset)
    }

    fun onBack() {
        viewModel.onEvent(ImportFileJob.LoadUsers)
    }

    fun onDone() {
        viewModel.onEvent(ImportFileJob.ImportSelected)
    }

    fun onSelectFile() {
        viewModel.onEvent(ImportFileJob.SelectAll)
    }

}
