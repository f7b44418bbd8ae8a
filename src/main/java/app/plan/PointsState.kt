package app.plan

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The plan dialog's state: app.ui.home.ActionLambda kind 3 closes the dialog and clears the chosen plan and name. */
class PointsState {
    val showDialog: MutableState<Boolean> = mutableStateOf(false)
    val planName: MutableState<String?> = mutableStateOf(null)
    val displayName: MutableState<String> = mutableStateOf("")
}
