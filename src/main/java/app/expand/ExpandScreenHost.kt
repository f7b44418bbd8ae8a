/*
 * Hosts the expand screen. It reads the ExpandScreenAction navigation argument, derives a title
 * from its phone number and lays out a Scaffold with a top bar and content for that action. It
 * then checks a series of boolean state flags on UserAccountViewModel and composes an AlertDialog
 * for each flag that is true, in the order written, so several dialogs can be on screen at once.
 * The dialog callbacks come from small lambda classes that receive the view model, a per-call-site
 * integer and, where needed, the context, action, scope or nav controller.
 */
package app.expand

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.activation.UserAccountViewModel
import com.renrinor.notibyte.v2.navigation.domain.Screens
import navigation.NavBackStackHelper
import org.koin.androidx.compose.koinViewModel

@Composable
fun ExpandScreenHost(navHostController: NavHostController, navBackStackEntry: NavBackStackEntry) {
    val action = NavBackStackHelper.getArgs(navBackStackEntry, Screens.ExpandScreenAction::class)
    val phoneNumber = action.number
    // Only spaces and newlines are stripped, and other separators stay in. For example, "07 12 345
    // 678\n" becomes "0712345678", which has length 10 and starts with "07", so the first title is
    // chosen; "0712-345-678" keeps its dashes, has length 12 and gets the fallback title.
    val remove = phoneNumber.replace(" ", "")
    val cleanedNumber = remove.replace("\n", "")
    // Only 10-digit numbers starting with "07" are recognised
    val localTitle = if (cleanedNumber.startsWith("07") && cleanedNumber.length == 10) {
        "BRILERIX"
    } else {
        "غير مدعوم"
    }
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val extras = (if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else CreationExtras.Empty)
    // When this host and ExpandScreenContent run under the same owner, requesting
    // UserAccountViewModel without a key returns the one instance held in that ViewModelStore, so
    // the flags read below reflect work started from the content.
    val viewModel =
        koinViewModel<UserAccountViewModel>(viewModelStoreOwner = viewModelStoreOwner, extras = extras)
    val context = LocalContext.current
    // This scope is tied to the host's composition and is handed only to the token-expired confirm
    // button, so work launched from it is cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    Scaffold(
        topBar = app.expand.ComposeSwitchLambda(navHostController),
        content = ExpandScreenContent(localTitle, action)
    )
    // Each flag is read through .value during composition, so when the view model flips it, the
    // host recomposes and adds or removes just that dialog.
    if (viewModel.tokenExpired.value) {
        AlertDialog(
            onDismissRequest = ExpandPageUpdater(viewModel, 5),
            confirmButton = ScopeLambda(viewModel, scope, action),
            dismissButton = ExpandContentLambda(viewModel, 9),
            icon = IconStyles.iconStyle3,
            title = IconStyles.tokenExpiredTitle,
            text = IconStyles.tokenExpiredText
        )
    }
    // Apart from the token-expired dialog, loading and processing are the only dialogs whose
    // confirm button receives the context and action; only loading's button also gets the nav
    // controller.
    if (viewModel.loading.value) {
        AlertDialog(
            onDismissRequest = ExpandPageUpdater(viewModel, 6),
            confirmButton = NavigationLambda2(viewModel, context, action, navHostController),
            dismissButton = ExpandContentLambda(viewModel, 10),
            icon = IconStyles.iconStyle8,
            title = IconStyles.loadingTitle,
            text = IconStyles.loadingText
        )
    }
    if (viewModel.showDialog.value) {
        AlertDialog(
            onDismissRequest = ExpandPageUpdater(viewModel, 7),
            confirmButton = ExpandContentLambda(viewModel, 0),
            icon = IconStyles.iconStyle12,
            text = IconStyles.showDialogText
        )

    }
    if (viewModel.retrying.value) {
        AlertDialog(
            onDismissRequest = ExpandPageUpdater(viewModel, 8),
            confirmButton = ExpandContentLambda(viewModel, 1),
            icon = IconStyles.iconStyle15,
            text = ExpandContentLambda(viewModel, 2)
        )

    }
    if (viewModel.isSuccess.value) {
        AlertDialog(
            onDismissRequest = ExpandPageUpdater(viewModel, 9),
            confirmButton = ExpandContentLambda(viewModel, 3),
            icon = IconStyles.iconStyle17,
            text = IconStyles.isSuccessText
        )


    }
    if (viewModel.showError.value) {
        AlertDialog(
            onDismissRequest = ExpandPageUpdater(viewModel, 10),
            confirmButton = ExpandContentLambda(viewModel, 4),
            icon = IconStyles.iconStyle20,
            text = IconStyles.showErrorText
        )


    }
    if (viewModel.isInvited.value) {
        AlertDialog(
            onDismissRequest = ExpandPageUpdater(viewModel, 11),
            confirmButton = ExpandContentLambda(viewModel, 5),
            icon = IconStyles.iconStyle23,
            text = IconStyles.isInvitedText
        )


    }
    if (viewModel.isLoggedIn.value) {
        AlertDialog(
            onDismissRequest = ExpandPageUpdater(viewModel, 12),
            confirmButton = ExpandContentLambda(viewModel, 6),
            icon = IconStyles.iconStyle26,
            text = IconStyles.isLoggedInText
        )

    }
    if (viewModel.processing.value) {
        AlertDialog(
            onDismissRequest = ExpandPageUpdater(viewModel, 13),
            confirmButton = ContextLambda(viewModel, context, action),
            dismissButton = ExpandContentLambda(viewModel, 7),
            icon = IconStyles.iconStyle30,
            title = IconStyles.processingTitle,
            text = ExpandContentLambda(viewModel, 8)
        )

    }
}
