package update

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.mainscreen.MainScreenViewModel
import app.mainscreen.UpdateCheckJob
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * What AppUpdateCheckCoroutine does with the Play store's update info (the same as
 * app.ui.home.MultiLambda kind 5, slots in the same order): an available update
 * (UPDATE_AVAILABLE, 2) starts UpdateCheckJob on the view model's scope, which weighs it against
 * the remote config "updates" list; any other availability clears the stored "updateAvailable"
 * flag and the view model's state.
 */
class UpdateInfoCallback(
    private val mainViewModel: MainScreenViewModel,
    private val sharedPreferences: SharedPreferences?,
    private val context: Context,
    private val updateManager: AppUpdateManager,
    private val kind: Int,
) : (AppUpdateInfo) -> Unit {
    override fun invoke(updateInfo: AppUpdateInfo) {
        if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            mainViewModel.viewModelScope.launch(Dispatchers.IO) {
                UpdateCheckJob(mainViewModel, context, sharedPreferences, updateInfo, updateManager).run()
            }
        } else {
            val edit = sharedPreferences!!.edit()
            edit.putBoolean("updateAvailable", false)
            edit.apply()
            mainViewModel.updateAvailable.value = false
            Log.d("update", "update not available")
        }
    }
}
