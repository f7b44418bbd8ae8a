package app.main.flow

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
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
 * The general dialog's actions: kind 0 opens the app's notification settings, kind 1 dismisses;
 * both hide the dialog for good.
 */
class DialogCallback(private val context: Context, private val holder: Lazy<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            context.startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
        (holder.value as TrackerViewModel).dismissTracker(context)
    }
}

/** The scaffold's body: the navigation host, starting at the intro pages when [showIntro]. */
class ScaffoldBody(
    private val navController: NavHostController,
    private val drawerState: DrawerState,
    private val showIntro: Boolean,
    private val holder: Lazy<TrackerViewModel>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = ComposeBridge.call(composer) {
        setupNavHost(navController, drawerState, showIntro, holder.value)
    }
}

/** The general dialog the shell shows while TrackerViewModel.trackerUi is visible. */
fun MainActivity.GeneralAppDialog(
    modifier: Modifier?,
    onConfirm: DialogCallback,
    onDismiss: DialogCallback,
    composer: Composer,
    changed: Int,
) = ComposeBridge.call(composer) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.confirm)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
        title = { Text(stringResource(R.string.app_name)) },
        text = { Text(stringResource(R.string.the_permission_is_not_garanted)) },
        modifier = modifier ?: Modifier,
    )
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
