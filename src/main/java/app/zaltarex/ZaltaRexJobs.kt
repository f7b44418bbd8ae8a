package app.zaltarex

import kotlinx.coroutines.CoroutineScope

/** Imports every number read from the file. */
suspend fun ZaltaRexViewModel.loadUsers() = refreshSelectionJob()

/** Reads the chosen file into the state. */
class ReadFileJob(
    private val viewModel: ZaltaRexViewModel,
    private val request: CorrectFileSelected,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.importFileJob(request)
    }
}

/** Imports all numbers of the file (on the IO dispatcher). */
class LoadUsersJob(private val viewModel: ZaltaRexViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadUsersJob()
    }
}

/** Imports the selected numbers. */
class ImportSelectedJob(private val viewModel: ZaltaRexViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.zaltaRex(viewModel.uiStateReadOnly.value.selectedUsers)
    }
}
