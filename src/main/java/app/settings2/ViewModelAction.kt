/*
 * Maps a numeric id to one of three toggle jobs and launches it in the view model's
 * viewModelScope, so the coroutine is cancelled when the view model is cleared. Ids come in pairs:
 * 0 and 1 start ToggleSaveJob, 2 and 3 start ToggleSyncJob, and 4 or any other id starts
 * ToggleRecoveryJob.
 */
package app.settings2

import androidx.lifecycle.viewModelScope
import app.activation.ToggleRecoveryJob
import app.activation.ToggleSaveJob
import app.activation.ToggleSyncJob
import app.activation.TrackerViewModel
import kotlinx.coroutines.launch

class ViewModelAction(
    private val appViewModel: TrackerViewModel,
    private val id: Int,
) : () -> Unit
{
    // Each call builds a fresh job object and launches a new coroutine, so no state carries over
    // between invocations.
    override fun invoke() {
        when (id) {
            0 -> appViewModel.viewModelScope.launch(block = ToggleSaveJob(appViewModel, null))

            1 -> appViewModel.viewModelScope.launch(block = ToggleSaveJob(appViewModel, null))

            2 -> appViewModel.viewModelScope.launch(block = ToggleSyncJob(appViewModel, null))

            3 -> appViewModel.viewModelScope.launch(block = ToggleSyncJob(appViewModel, null))

            4 -> appViewModel.viewModelScope.launch(block = ToggleRecoveryJob(appViewModel, null))

            else -> appViewModel.viewModelScope.launch(block = ToggleRecoveryJob(appViewModel, null))
        }
    }

}
