package viewmodels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import com.renrinor.notibyte.main.model.http.OoredooUserInfo

/** The app-wide view model (theme, guide, dialogs): TrackerViewModel. */
typealias AppViewModel = app.activation.TrackerViewModel

/**
 * The home screen's state (ActionInvoker kinds 1, 17-20): the invite dialog, the number's Ooredoo
 * info, when it was last updated, and the listed items.
 */
class HomeViewModel : ViewModel() {
    val inviteDialogVisible: MutableState<Boolean> = mutableStateOf(false)
    val userInfo: MutableState<OoredooUserInfo?> = mutableStateOf(null)
    val lastUpdate: MutableState<String> = mutableStateOf("")
    val lastUpdateShown: MutableState<Boolean> = mutableStateOf(false)
    val items: SnapshotStateList<Any?> = mutableStateListOf()
}
