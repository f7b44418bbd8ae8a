/*
 * Calls deactivate with the current state's user; does nothing when that user is null.
 */
package app.activation2

suspend fun reloadUserCoroutine(
    viewModel: ActivateTowGbViewModel
) {
    with(viewModel) {
        val state = uiState.value as ActivateTowGbScreenState
        state.user?.let {
            deactivate(it)
        }
    }
}
