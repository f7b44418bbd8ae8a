/*
 * Gathers the expand screens' callbacks into one function object that picks its work by a branch
 * number: deleting or renaming a user, opening a feature screen, requesting exact-alarm
 * permission, configuring or dismissing a bottom sheet, and handling an ad placeholder tap. The
 * four slots are untyped, and their meaning changes per branch; the slot named context holds a
 * MotionSpec in branch 5 and a CoroutineScope in branch 6. Each branch casts the slots before use,
 * so wrong types fail only when invoke runs. Longer tasks are launched on Dispatchers.IO, while
 * navigation and Compose state writes happen directly in invoke.
 */
package app.expand

import app.activation.UserAccountViewModel
import app.activation.UpdateUsernameTask
import app.activation.DeleteUserDataTask
import app.animation.AnimatedValue
import app.animation.MotionSpec
import app.billing.FeatureItem
import app.main.flow.ExactAlarmPermissionWaiter
import app.mainscreen.MainScreenViewModel
import app.sheet.HideSheetTask
import app.sheet.PartialExpandTask
import app.sheet.ResetAnimationTask
import app.sheet.SheetState
import app.sheet.SheetValue
import app.sheet.draggableState
import app.sheet.hideSpec
import app.sheet.settleSpec
import app.sheet.showSpec
import app.ui.CompletionAction
import app.users.action.MainAction
import app.util2.AppHelpers
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.compose.runtime.MutableState
import com.google.firebase.analytics.FirebaseAnalytics
import com.renrinor.notibyte.R
import com.renrinor.notibyte.main.model.notification.NotificationController
import com.renrinor.notibyte.v2.auth.domain.model.User
import com.renrinor.notibyte.v2.navigation.domain.Screens
import androidx.navigation.NavHostController
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * branch selects the behavior; the ad constructor fixes it at 7, and the other constructors take
 * it from the caller.
 */
class ExpandScreenCallbacks(
    private val arg1: Any?,
    private val context: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val branch: Int
) : () -> Unit {

    // Ad placeholder click
    constructor(
        context: Context,
        part1: String,
        s1: String,
        s2: String
    ) : this(
        arg1 = part1,
        context = context,
        arg2 = s1,
        arg3 = s2,
        branch = 7,
    )

    /**
     * Takes the context third and moves it into the primary constructor's second slot, so callers
     * can list arg1, arg2 and then the context.
     */
    constructor(
        arg1: Any?,
        arg2: Any?,
        context: Context,
        arg3: Any?,
        branch: Int
    ) : this(arg1, context, arg2, arg3, branch)

    /**
     * The second argument is the context slot, so the feature, screen and controller land in arg1,
     * arg2 and arg3, where branch 2 reads them.
     */
    companion object {
        /** Runs branch 2 at once: the tapped feature [screenType] of [expandedScreen]'s number opens its screen. */
        fun navigate(
            navHostController: NavHostController,
            expandedScreen: Screens.ExpandedScreen,
            screenType: FeatureItem,
            context: Context
        ) = ExpandScreenCallbacks(screenType, context as Any?, expandedScreen, navHostController, 2).invoke()
    }

    override operator fun invoke() {
        when (branch) {
            0 -> {
                val viewModel = arg1 as UserAccountViewModel
                val context = this.context as Context
                val screenAction = arg2 as Screens.ExpandScreenAction
                val navController = arg3 as NavHostController

                // Loading is cleared before deletion starts, and the deletion runs on IO, keyed by
                // the action's id.
                viewModel.setLoading(false)

                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = DeleteUserDataTask(
                        context = context,
                        externalIndex = screenAction.id
                    )
                )
                // Two screens are popped right away, without waiting for the deletion task to
                // finish.
                navController.popBackStack()
                navController.popBackStack()
            }

            1 -> {
                val viewModel = arg1 as UserAccountViewModel
                val context = this.context as Context
                val screenAction = arg2 as Screens.ExpandScreenAction
                val newName = arg3 as MutableState<String>
                // The typed name is read before the field is cleared, so the task receives it
                // rather than an empty string.
                val currentName = newName.value

                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = UpdateUsernameTask(
                        screenAction.id,
                        viewModel,
                        context,
                        currentName
                    )
                )
                // The field is cleared right after launch, not after the rename completes.
                newName.value = ""
            }


            2 -> {
                val offerEntry = arg1 as FeatureItem
                val screenData = arg2 as Screens.ExpandedScreen
                val context = this.context as Context
                val navHostController = arg3 as NavHostController

                val screenInstance = offerEntry.screen

                // A feature without its own screen opens the generic action screen, Brilerix
                // features open their screen for this user's id, and any other screen type ends
                // invoke without navigating.
                when (screenInstance) {
                    null -> {
                        // The feature's localized title is sent as the action text, along with the
                        // user's tokens.
                        val message = context.getString(offerEntry.titleRes)
                        val e = screenData.token
                        val f = screenData.refreshToken

                        AppHelpers.safeNavigate(
                            navHostController,
                            Screens.ExpandScreenAction(
                                id = screenData.id,
                                number = screenData.number,
                                name = screenData.name,
                                lastActivate = screenData.lastActivate,
                                token = e,
                                refreshToken = f,
                                action = message
                            ),
                            false,
                            context
                        )
                    }

                    else -> {
                        val screen = when (screenInstance) {
                            Screens.Brilerix2GbScreen.Companion -> {
                                Screens.Brilerix2GbScreen(screenData.id)
                            }

                            Screens.BrilerixActivateOffersPlansScreen.Companion -> {
                                Screens.BrilerixActivateOffersPlansScreen(screenData.id)
                            }

                            else -> {
                                return
                            }
                        }

                        AppHelpers.safeNavigate(
                            navHostController,
                            screen as Any,
                            false,
                            context
                        )
                    }
                }
            }

            3 -> {
                val scope = arg1 as CoroutineScope
                val notificationController = arg2 as NotificationController
                val context = this.context as Context
                val exactAlarmPermission = arg3 as MutableState<Boolean?>

                // The waiter is launched first on IO and runs at every API level.
                scope.launch(Dispatchers.IO, block = ExactAlarmPermissionWaiter(context, exactAlarmPermission, null) as suspend CoroutineScope.() -> Unit)
                // Below API 31 no settings screen opens, and only the waiter runs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM).apply {
                        // The package URI points the settings request at this app.
                        data = Uri.parse("package:${context.packageName}")
                    }

                    // Check if there is an activity that can handle this intent
                    if (intent.resolveActivity(context.packageManager) != null) {
                        // Start the activity with the intent
                        context.startActivity(intent)
                    } else {
                        // Handle the case where the exact alarm permission settings are not available on the device.
                        println("Exact alarm permission settings are not available on this device.")
                    }
                }
            }

            4 -> {
                val viewModel = arg1 as MainScreenViewModel
                val context = this.context as Context
                val user = arg2 as User
                val dropDownVisibility = arg3 as MutableState<Boolean>

                // The delete action is submitted first, and the dropdown closes afterwards.
                viewModel.submit(
                    MainAction.DeleteUser(
                        context = context,
                        user = user
                    )
                )
                dropDownVisibility.value = false
            }

            5 -> {
                val showSpec = this.context as MotionSpec
                val sheetState = arg1 as SheetState

                // The context slot holds the show spec here, and the hide and settle specs come
                // from arg2 and arg3.
                sheetState.showSpec = showSpec
                sheetState.hideSpec = arg2 as MotionSpec
                sheetState.settleSpec = arg3 as MotionSpec
            }

            6 -> {
                val sheetState = arg1 as SheetState
                // The current value is read once, before any animation launches.
                val value = sheetState.draggableState.currentValueState.value
                val scope = this.context as CoroutineScope

                // From the expanded state, settle to the partially expanded state when the sheet has one
                if (value == SheetValue.Expanded &&
                    sheetState.draggableState.anchors().anchorMap.containsKey(SheetValue.PartiallyExpanded)
                ) {
                    val animatedValue = arg2 as AnimatedValue
                    // The reset and the partial expansion are separate launches in the same scope,
                    // so they run concurrently rather than in order.
                    scope.launch(block = ResetAnimationTask(animatedValue))
                    scope.launch(block = PartialExpandTask(sheetState))
                    // Returning here skips the hide path and its onHidden callback.
                    return
                }

                // Otherwise the sheet hides, including from Expanded when no partial anchor
                // exists.
                val job = scope.launch(block = HideSheetTask(sheetState))
                val onHidden = arg3 as () -> Unit
                // The completion action is attached to the hide job, and kotlinx runs such
                // handlers whether the job completes normally or is cancelled.
                job.invokeOnCompletion(CompletionAction(3, onHidden))
            }

            else -> {
                // Reached by branch 7 from the ad constructor and by any other unlisted branch
                // number.
                val context = this.context as Context
                val part1 = arg1 as String
                val s1 = arg2 as String
                val s2 = arg3 as String

                val bundle = Bundle().apply {
                    putString("ads_place_holder_text", part1)
                }

                // The tap is logged with its text before any link opens, even when neither
                // comparison matches.
                FirebaseAnalytics.getInstance(context).logEvent("ads_place_holder_click", bundle)
                // The built-in ads prompt opens a fixed advertising form; otherwise, text equal to
                // s1 opens the link in s2, and any other text is only logged.
                if (part1 == context.getString(R.string.to_show_you_ads_here_please)) {
                    AppHelpers.openFacebookLink(
                        context = context,
                        facebookUrl = "https://forms.example/advertise"
                    )
                } else if (part1 == s1) {
                    AppHelpers.openFacebookLink(context, facebookUrl = s2)
                }
            }
        }
    }
}
