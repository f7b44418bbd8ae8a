package app.update

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.main.flow.AppUpdateCheckCoroutine
import app.mainscreen.MainScreenViewModel
import app.util.findActivity
import app.util.openLink
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.renrinor.notibyte.R
import com.renrinor.notibyte.main.presentation.MainScreen.MainActivity

/**
 * What the main screen shows of the app's own state: once shown it runs the update check
 * (AppUpdateCheckCoroutine with its connection check); the shut-down notice of the remote config
 * (MainScreenViewModel.state: shut_down_message, with a button titled shut_down_action_title that
 * opens shut_down_link); and, once UpdateCheckJob found an update of priority 5
 * (updateAvailable), the important update with a button that starts its immediate flow.
 */
@Composable
fun AppNotices(viewModel: MainScreenViewModel, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    LaunchedEffect(viewModel) { AppUpdateCheckCoroutine(viewModel, context).invoke(this) }
    val state by viewModel.state.collectAsState()
    Column(modifier.fillMaxWidth()) {
        if (state.appShuttingDownMessage.isNotEmpty()) {
            Card(Modifier.fillMaxWidth().padding(8.dp).testTag("shut_down_notice")) {
                Text(state.appShuttingDownMessage, Modifier.padding(12.dp))
                val link = state.appShuttingDownLink
                if (link.isNotEmpty()) {
                    TextButton(onClick = { openLink(context, link) }) {
                        Text(state.appShuttingDownActionTitle.ifEmpty { link })
                    }
                }
            }
        }
        if (viewModel.updateAvailable.value) {
            Card(Modifier.fillMaxWidth().padding(8.dp).testTag("important_update")) {
                Text(stringResource(R.string.important_update_available), Modifier.padding(12.dp))
                TextButton(onClick = {
                    val activity = context.findActivity() as? MainActivity ?: return@TextButton
                    val manager = AppUpdateManagerFactory.create(context)
                    manager.appUpdateInfo.addOnSuccessListener { info ->
                        manager.startUpdateFlowForResult(
                            info, activity.appUpdateActivityResult, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
                        )
                    }
                }) { Text(stringResource(R.string.update_now)) }
            }
        }
    }
}
