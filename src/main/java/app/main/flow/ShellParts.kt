package app.main.flow

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavHostController
import app.activation.TrackerViewModel
import app.compose.ComposeBridge
import app.guide.ScreenGuideState
import app.io.defaults.TokenExpireEvent
import app.util.findActivity
import com.renrinor.notibyte.R
import com.renrinor.notibyte.main.presentation.MainScreen.MainActivity

/**
 * The shell's back handler (kind 2): back goes up the navigation stack, and leaves the app when
 * there is nothing left to pop.
 */
class LinkClickAction(
    private val navController: NavHostController,
    private val context: Context,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (!navController.popBackStack()) context.findActivity()?.finish()
    }
}

/**
 * The token-expired dialog's actions over the activity's TrackerViewModel: kind 0 confirms and
 * kind 1 dismisses (both close the dialog); kind 7 receives a TokenExpireEvent and opens it.
 */
class TokenDialogAction(private val kind: Int, private val holder: Lazy<*>) : () -> Unit, (Any?) -> Unit {
    private val viewModel get() = holder.value as TrackerViewModel

    override fun invoke() = viewModel.dismissTokenExpireDialog()

    override fun invoke(event: Any?) {
        if (kind == 7 && event is TokenExpireEvent) viewModel.showTokenExpired(event) else invoke()
    }
}

/**
 * The general dialog's actions as ScaffoldContent and ComposeLambda name them: the first commit's
 * ViewModelLaunchAction (index 0 dismisses, any other index dismisses and pins the widget).
 */
typealias DialogCallback = ViewModelLaunchAction

/** The scaffold's body as ScaffoldContent names it: the first commit's SettingsContentLambda (the navigation host). */
typealias ScaffoldBody = SettingsContentLambda

/**
 * The general dialog the shell shows while GeneralAppDialogsState says so: the activation
 * widget's introducer (ComposeContentLambda kind 0). Its Cancel ([onDismiss], index 0) closes it,
 * its OK ([onConfirm]) closes it and asks the launcher to pin the widget; a tap outside resets the
 * flag (ResetFlagAction).
 */
fun MainActivity.GeneralAppDialog(
    modifier: Modifier?,
    onDismiss: DialogCallback,
    onConfirm: DialogCallback,
    composer: Composer,
    changed: Int,
) = ComposeBridge.call(composer) {
    val reset = ResetFlagAction(0, onDismiss.viewModelHolder)
    Dialog(onDismissRequest = { reset() }) {
        Card(Modifier.height(IntrinsicSize.Min)) { ComposeContentLambda(modifier ?: Modifier, onDismiss, onConfirm, 0)(null) }
    }
}

/** The token-expired dialog for [event]'s number. */
internal fun TokenExpireDialog(
    event: TokenExpireEvent?,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    composer: Composer,
    changed: Int,
) = ComposeBridge.call(composer) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.confirm)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
        title = { Text(stringResource(R.string.token_expired_title)) },
        text = { Text(stringResource(R.string.token_expired_message, event?.number ?: "")) },
    )
}

/**
 * The scaffold's content inside its padding, with the on-screen guide over it while the guide is
 * visible: its message and a button that runs the guide's action and hides it.
 */
fun PushDecisionView(
    modifier: Modifier?,
    state: ScreenGuideState,
    padding: PaddingValues,
    content: Any,
    composer: Composer,
    changed: Int,
) = ComposeBridge.call(composer) {
    Box((modifier ?: Modifier).fillMaxSize().padding(padding)) {
        ComposeBridge.content<@Composable () -> Unit>(content)()
        if (state.isVisible.value) {
            Card(
                modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp),
                colors = CardDefaults.cardColors(containerColor = state.color),
            ) {
                Column(Modifier.padding(16.dp)) {
                    Text(state.message.value)
                    TextButton(onClick = {
                        state.confirmAction?.invoke()
                        state.isVisible.value = false
                        state.target.value = null
                        state.message.value = ""
                    }) { Text(stringResource(R.string.confirm)) }
                }
            }
        }
    }
}

/** The shell's fixed pieces: the top bar's title. */
object MainComposables {
    @JvmField
    val topBarTitle: @Composable () -> Unit = { Text(stringResource(R.string.app_name)) }
}
