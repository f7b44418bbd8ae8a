package swipe

import android.content.Context
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import app.expand.SubmitInvitation
import com.renrinor.notibyte.v2.navigation.domain.Screens
import kotlinx.coroutines.CoroutineScope

// The names SwipeActionLambda's kinds use, under the package it names them in.

/** Kind 1's view model: the per-number detail view model that sends invitations. */
typealias InvitationViewModel = app.viewmodel.InvitationViewModel

/** Kind 2's view model: the add-number screen's (app.activation.ActivationViewModel). */
typealias AddNumberViewModel = viewmodels.AddNumberViewModel

/** Kind 2's app view model: the app-wide view model (theme, tracker, promotions). */
typealias AppViewModel = app.activation.TrackerViewModel

/** Kind 2's callback: handed the app view model once the number is added. */
fun interface AppViewModelConsumer {
    fun accept(appViewModel: AppViewModel)
}

/**
 * Kind 1's job: sends the invitation typed in [invitedNumber] on behalf of the number of [action]
 * (app.expand.SubmitInvitation, UserAccountViewModel.sendInvitation).
 */
class ExpandActionSender(
    private val viewModel: InvitationViewModel,
    private val context: Context,
    private val action: Screens.ExpandScreenAction,
    private val invitedNumber: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        SubmitInvitation(viewModel, context, action, invitedNumber, null).invoke(scope)
}

/**
 * The density and the three animation specs of a swiped row (enter, exit, settle), which the
 * last kind of SwipeActionLambda sets in that slot order.
 */
class AnimationSpecHolder {
    val density: MutableState<Density?> = mutableStateOf(null)
    lateinit var enterSpec: AnimationSpec<Float>
    lateinit var exitSpec: AnimationSpec<Float>
    lateinit var settleSpec: AnimationSpec<Float>
}
