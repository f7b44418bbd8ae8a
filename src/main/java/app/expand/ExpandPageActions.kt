/*
 * Runs one of several UI actions, chosen by a branch number fixed at construction, with three
 * untyped slots whose meaning depends on that branch. invoke casts the slots to the types its
 * branch expects, so a mismatched slot fails with ClassCastException only when the action runs,
 * not when it is built. Branches 0 to 6 return Unit, and every other number takes the
 * sheet-expansion path and returns true.
 */
package app.expand

import android.content.Context
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.activation.OoredooResponseCoroutine
import app.activation.OtpViewModel
import app.activation.UserAccountViewModel
import app.callbacks.MultiCallback
import app.mainscreen.MainScreenViewModel
import app.offers.Offer
import app.sheet.ExpandSheetTask
import app.sheet.SheetState
import app.sheet.SheetValue
import app.sheet.draggableState
import app.ui.LauncherAction
import app.users.action.MainAction
import app.users.action.MainScreenState
import app.util2.AppHelpers
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.firebase.analytics.FirebaseAnalytics
import com.renrinor.notibyte.v2.auth.domain.model.User
import com.renrinor.notibyte.v2.navigation.domain.Screens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jsoup.Connection

/**
 * target, branchData and extraData carry different objects per branch; for example, branch 4
 * expects a Context, a Bundle and a URL string, in that order.
 */
class ExpandPageActions(
    private val target: Any?,
    private val branchData: Any?,
    private val extraData: Any?,
    private val branch: Int
) : () -> Any {

    override operator fun invoke(): Any {
        when (branch) {
            0 -> {
                val viewModel = target as UserAccountViewModel
                val scope = branchData as CoroutineScope
                val screenAction = extraData as Screens.ExpandScreenAction
                // carrierName is cleared on the caller's thread before the event send is handed to
                // the IO dispatcher.
                viewModel.carrierName.value = false
                scope.launch(Dispatchers.IO, block = ExpandActionSender2(screenAction))
            }

            1 -> {
                val viewModel = target as UserAccountViewModel
                val dialogText = branchData as String
                val offerEntry = extraData as Offer
                viewModel.setProcessing(true)
                viewModel.setProcessing(true)
                // The dialog text becomes the invitation number, and the chosen offer's code fills
                // the code input.
                viewModel.invitationNumber.value = dialogText
                viewModel.inputCode.value = offerEntry.code
            }

            2 -> {
                val userToDelete = target as State<MainScreenState>
                val viewModel = branchData as MainScreenViewModel
                val context = extraData as Context

                // When no user is selected for deletion, nothing is submitted.
                userToDelete.value.selectedUserToDelete?.let { user ->
                    viewModel.submit(
                        MainAction.DeleteUser(
                            context = context,
                            user = user
                        )
                    )
                }
            }

            3 -> {
                val viewModel = target as MainScreenViewModel
                val user = branchData as User
                val dropDownVisibility = extraData as MutableState<Boolean>

                viewModel.submit(MainAction.ShowEditNameDialog(user))
                // The menu is hidden only after the edit-name action has been submitted.
                dropDownVisibility.value = false
            }

            4 -> {
                val context = target as Context
                val bundle = branchData as Bundle
                val url = extraData as String

                // The event is logged with the caller's bundle before the link opens.
                FirebaseAnalytics.getInstance(context).logEvent("other_service_clicked", bundle)
                AppHelpers.openFacebookLink(context, url)
            }

            5 -> {
                val context = target as Context
                val request = branchData as GetPhoneNumberHintIntentRequest
                val intentLauncher = extraData as ActivityResultLauncher<IntentSenderRequest>

                // If no activity is found for the context, neither the hint request nor any
                // listener is set up.
                AppHelpers.findActivity(context)?.let { activity ->
                    val task = Identity.getSignInClient(activity)
                        .getPhoneNumberHintIntent(request)
                    // The success listener passes the task result to this LauncherAction.
                    val onSuccess = LauncherAction(intentLauncher, 1)

                    task
                        .addOnSuccessListener { onSuccess(it) }
                        .addOnFailureListener(MultiCallback(9))
                }
            }

            6 -> {
                val otpViewModel = target as OtpViewModel
                val context = extraData as Context

                // The branchData cast runs inside the coroutine, so a wrong type there fails on
                // the IO thread rather than at click time.
                otpViewModel.coroutineScope.launch(
                    Dispatchers.IO,
                    block = { OoredooResponseCoroutine(
                        branchData as Connection.Response,
                        otpViewModel,
                        context
                    ) }
                )
            }

            else -> {
                val sheetState = target as SheetState

                // Expansion is launched only when the draggable state accepts Expanded as a
                // target, and a refused change still returns true.
                if (sheetState.draggableState.confirmValueChange(SheetValue.Expanded)) {
                    val expandTask = ExpandSheetTask(extraData as SheetState)
                    (branchData as CoroutineScope).launch(block = expandTask)
                }

                return true
            }
        }
        return Unit
    }
}
