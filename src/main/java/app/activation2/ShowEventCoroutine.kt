/*
 * Deletes the current user if present, then launches event on Dispatchers.Main without waiting for
 * it; event runs even when user is null.
 */
package app.activation2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun showEventCoroutine(viewModel: ActivateTowGbViewModel, event: SqlArrayStatement) {
    with(viewModel) {
        val state = uiState.value as ActivateTowGbScreenState
        state.user?.let {
            deleteUser(it)
        }
        viewModelScope.launch(Dispatchers.Main) {
            event()
        }
    }
}
