/*
 * Runs one of four screen callbacks, chosen by kind, with its captured values held in six untyped
 * slots. Kind 0 adds the invitation item to a lazy list, kind 1 handles UI events from the main
 * screen, kind 2 fills the navigation drawer, and any other kind builds the offers list. The
 * secondary constructors fix kinds 2 and 1 and reorder their arguments into the slots those
 * branches read. Each branch casts arg and the slots it needs, so a type that does not match
 * throws ClassCastException when the callback runs.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.expand

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.activity.result.IntentSenderRequest
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.activation2.ActivateTwoGbActionHandler
import app.activation2.ActivateTwoGbScreenState
import app.activation2.NavigationHandler
import app.activation2.OffersPanelContent
import app.activation2.UiConstants
import app.guide.ScreenGuideState
import app.main.flow.LaunchFlowTask
import app.navigation.DrawerItemsContent
import ui.drawer.NavigationViewModel
import app.session.AppUpdateEvent
import app.session.LaunchFlowEvent
import app.session.ShowGuideEvent
import app.session.ShowMessageEvent
import app.session.StartActivityEvent
import app.session.UiEvent
import app.text.resolveText
import app.viewmodel.InvitationViewModel
import app.activation.TrackerViewModel
import com.renrinor.notibyte.main.presentation.MainScreen.MainActivity
import com.renrinor.notibyte.v2.navigation.domain.Screens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Function object shared by several screen lambdas; [kind] selects which one runs
 * and the captured values are read from the slots [first] to [sixth].
 */
class MainScreenLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val kind: Int
) : Function1<Any?, Unit> {

    /**
     * context goes to fifth and navHostController to sixth, the reverse of the parameter order, as
     * branch 2 expects.
     */
    constructor(
        navigationViewModel: NavigationViewModel,
        label: String?,
        scope: CoroutineScope,
        drawerState: V.I0_2,
        navHostController: NavHostController,
        context: Context
    ) : this(navigationViewModel, label, scope, drawerState, context, navHostController, 2)

    /**
     * activity goes to first and context to fifth. mainViewModel stays a Lazy, so it is resolved
     * only when a ShowMessageEvent reads its value.
     */
    constructor(
        context: Context,
        activity: MainActivity,
        mainViewModel: Lazy<*>,
        snackbarHostState: a0.f0_2,
        flowViewModel: Lazy<*>?,
        screenGuideState: ScreenGuideState
    ) : this(activity, mainViewModel, snackbarHostState, flowViewModel, context, screenGuideState, 1)

    /**
     * The type of arg depends on kind: a UiEvent for kind 1 and a LazyListScope for every other
     * kind.
     */
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val listScope = arg as LazyListScope
                val invitationState = first as MutableState<*>
                val invitorNumber = second as MutableState<*>
                val scope = third as CoroutineScope
                val viewModel = fourth as InvitationViewModel?
                val context = fifth as Context
                val action = sixth as Screens.ExpandScreenAction?
                val content = InvitationContent(invitationState, invitorNumber, scope, viewModel, context, action)
                // Adds a single item with no key, drawn by InvitationContent with all six captured
                // values.
                listScope.item(content = i0.d_2(content, true, -334372585))
            }
            1 -> {
                val event = arg as UiEvent
                val context = fifth as Context
                val activity = first as MainActivity
                val snackbarHostState = third as a0.f0_2
                val flowViewModel = fourth as Lazy<*>?
                val guideState = sixth as ScreenGuideState
                // An event of any other UiEvent subtype matches no branch and has no effect.
                when (event) {
                    is StartActivityEvent -> {
                        // A null intent is skipped. Any exception from starting the activity is
                        // printed and swallowed, so handling later events is not disturbed.
                        try {
                            val intent = event.intent as Intent?
                            if (intent != null) {
                                // The result comes back to the activity tagged with its
                                // SMS_PERMISSION_REQUEST_CODE.
                                activity.startActivityForResult(intent, activity.SMS_PERMISSION_REQUEST_CODE)
                            }
                        } catch (e: Exception) {
                            println(e)
                        }
                    }
                    is ShowMessageEvent -> {
                        (second as Lazy<TrackerViewModel>).value.showMessage(context, event.message)
                    }
                    is LaunchFlowEvent -> {
                        // A new main-dispatcher scope is created for each event, so the task is
                        // not tied to the scope captured by this callback and is not cancelled
                        // with it.
                        CoroutineScope(Dispatchers.Main).launch(
                            block = LaunchFlowTask(event, context, snackbarHostState, flowViewModel, null)
                        )
                    }
                    is AppUpdateEvent -> {
                        try {
                            val info = event.info
                            val launcher = activity.appUpdateActivityResult
                            // Required update options must all be set before the flow starts.
                            val setFlags = ((0 or 1).toByte().toInt() or 2).toByte()
                            if (setFlags.toInt() != 3) {
                                val builder = StringBuilder()
                                if (setFlags.toInt() and 1 == 0) {
                                    builder.append(" appUpdateType")
                                }
                                if (setFlags.toInt() and 2 == 0) {
                                    builder.append(" allowAssetPackDeletion")
                                }
                                throw IllegalStateException("Missing required properties:" + builder.toString())
                            }
                            // A null info skips the launch without any message.
                            if (info != null) {
                                val pendingIntent = info.b
                                // info.c is set before the launch, so a later event that carries
                                // the same info object does not start the flow a second time.
                                if (pendingIntent != null && !info.c) {
                                    info.c = true
                                    val intentSender = pendingIntent.intentSender
                                    launcher.launch(IntentSenderRequest(intentSender, null, 0, 0))
                                }
                            }
                        } catch (e: Exception) {
                            // Any failure is logged under the updater tag and not rethrown, so one
                            // bad update event does not break the other event branches.
                            Log.e("updater", "error when starting the update flow", e)
                            A5.e_2.a().b(e)
                        }
                    }
                    is ShowGuideEvent -> {
                        // The message and target are set before isVisible becomes true, so the
                        // guide appears with its new content already in place.
                        val text = resolveText(event.message, context)
                        guideState.message.value = text
                        guideState.target.value = event.target
                        guideState.isVisible.value = true
                        guideState.confirmAction = event.confirmAction
                    }
                }
            }
            2 -> {
                val listScope = arg as LazyListScope
                val navigationViewModel = first as NavigationViewModel
                val scope = third as CoroutineScope
                val drawerState = fourth as V.I0_2
                val navHostController = sixth as NavHostController
                val context = fifth as Context
                // Adds one row per drawer item with no keys, so the lazy list identifies the rows
                // by position.
                val items = navigationViewModel.drawerItems
                val size = items.size
                val contentType = J.g_2(3, items)
                // second holds the label given to the constructor, which may be null.
                val itemContent = DrawerItemsContent(
                    items,
                    second as String?,
                    scope,
                    navigationViewModel,
                    drawerState,
                    navHostController,
                    context
                )
                listScope.items(size, null, contentType, i0.d_2(itemContent, true, -632812321))
            }
            else -> {
                // Builds a fixed header item, followed by one item that holds the whole offers
                // panel.
                val listScope = arg as LazyListScope
                val state = first as ActivateTwoGbScreenState
                val onResetProgressClicked = second as ActivateTwoGbActionHandler
                val onStartProgressClicked = third as ActivateTwoGbActionHandler
                val onResetOffersClicked = fourth as io.ktor.client.engine.cio.a_2
                val onOpenResultClicked = fifth as ActivateTwoGbActionHandler
                val onDiscountActivationClicked = sixth as NavigationHandler
                listScope.item(content = UiConstants.header)
                // All five handlers go to one panel item, so the panel is drawn as a single lazy
                // row and is not split across several.
                val panel = OffersPanelContent(
                    state,
                    onResetProgressClicked,
                    onStartProgressClicked,
                    onResetOffersClicked,
                    onOpenResultClicked,
                    onDiscountActivationClicked,
                    0
                )
                listScope.item(content = i0.d_2(panel, true, -1696225378))
            }
        }
    }
}
