package com.renrinor.notibyte.main.presentation.MainScreen

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The activity's own view model: [isBusy] disables the home buttons while a sheet is open
 * (UiHelpers) and [updateState] runs when the main sheet is dismissed (MainActivity).
 */
class MainViewModel : ViewModel() {
    private val busy = MutableStateFlow(false)
    val isBusy: StateFlow<Boolean> = busy

    /** The sheet was dismissed: nothing is pending any more. */
    fun updateState() {
        busy.value = false
    }
}
