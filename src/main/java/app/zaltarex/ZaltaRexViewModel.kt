/*
 * Holds the import screen's state in one flow that starts at SELECT_FILE with no users loaded or
 * selected. onEvent maps each request either to a direct update of that flow or to a job launched
 * in viewModelScope, with ReadFileJob, LoadUsersJob and ImportSelectedJob receiving the view model
 * itself. zaltaRex runs the import on the IO dispatcher and maps its two-sided result to the ERROR
 * or SUCCESS step.
 */
package app.zaltarex

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.activation.ActivationAlarmRepository
import app.either.Left
import app.either.Right
import backup.BackupDecoder
import com.renrinor.notibyte.v2.auth.domain.model.User
import app.zaltarex.ImportStep.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ZaltaRexViewModel(
    val importer: ActivationAlarmRepository,
    val numberProcessor: BackupDecoder,
    private val fileImporter: ImportFileJobHolder
) : ViewModel() {
    private val _uiState = MutableStateFlow(
        ZaltaRexScreenState(
            step = SELECT_FILE,
            users = emptyList(),
            selectedUsers = emptyList()
        )
    )
    val uiStateReadOnly = _uiState.asStateFlow()
    /**
     * Exposes the same mutable flow as uiStateReadOnly, so callers holding this property can also
     * write the state.
     */
    val uiState: MutableStateFlow<ZaltaRexScreenState> get() = _uiState

    /**
     * Changes only the step; users and selections stay as they are.
     */
    fun setStep(step: ImportStep) {
        _uiState.update { it.copy(step = step) }
    }

    suspend fun zaltaRex(numbers: List<User>) {
        // The screen switches to NUMBERS_UNDER_PROCESSED before the import starts, so the progress
        // message shows while it runs.
        onEvent(ImportFileJob.Processing)
        // ImportFileRunner is the block run in this context; a Left result means failure, and a
        // Right carries a collection whose size is logged.
        when (val runner = withContext(
            Dispatchers.IO + app.coroutine.B_2.e(),
            ImportFileRunner(
                numbers,
                fileImporter,
                Dispatchers.IO,
                null
            )
        )) {
            is Left -> {
                Log.e("ZaltaRexScreen", "Error importing users: ${runner.value}")
                onEvent(ImportFileJob.Failed)
            }

            is Right -> {
                Log.d(
                    "ZaltaRexScreen",
                    "Users imported successfully: ${runner.value.size}"
                )
                onEvent(ImportFileJob.Success)
            }
        }
    }

    fun onEvent(event: ImportRequest) {
        when (event) {
            is CorrectFileSelected -> {
                // Reading the file, loading users and importing the selection run as coroutines in
                // viewModelScope, so they are cancelled when the view model is cleared.
                viewModelScope.launch(
                    block = ReadFileJob(
                        this@ZaltaRexViewModel,
                        event
                    )
                )
            }

            is ImportFileJob.LoadUsers -> {
                viewModelScope.launch(
                    block = LoadUsersJob(
                        this@ZaltaRexViewModel
                    )
                )
            }

            is ImportFileJob.Failed -> setStep(ERROR)

            is ImportFileJob.PreviewNumbers -> setStep(PREVIEW_NUMBERS)

            is ImportFileJob.Success -> setStep(SUCCESS)

            // Back to the first step with nothing loaded or selected
            is ImportFileJob.Reset -> _uiState.update {
                it.copy(step = SELECT_FILE, users = emptyList(), selectedUsers = emptyList())
            }

            is ImportFileJob.ImportSelected -> {
                viewModelScope.launch(
                    block = ImportSelectedJob(
                        this@ZaltaRexViewModel
                    )
                )
            }

            is ImportFileJob.SelectAll -> _uiState.update {
                // Selects every loaded user, e.g. users [A, B, C] with selection [B] becomes [A,
                // B, C].
                it.copy(selectedUsers = uiStateReadOnly.value.users)
            }

            is OnUserCheckChange -> _uiState.update {
                // Checking adds the user only if absent, so repeats never duplicate; unchecking
                // removes it. With selection [A], checking B gives [A, B], checking A again keeps
                // [A, B], unchecking A gives [B].
                it.copy(
                    selectedUsers = if (event.isChecked) (if (event.user in it.selectedUsers) it.selectedUsers else it.selectedUsers + event.user)
                    else it.selectedUsers - event.user
                )
            }

            is ImportFileJob.Processing -> setStep(NUMBERS_UNDER_PROCESSED)

            is ImportFileJob.Done -> setStep(FILE_PROCESSED)
        }
    }

}
