/*
 * Renders one of three screens from a single composable lambda, chosen by kind in invoke: an alert
 * dialog, the phone-auth step screen, or the activation screen for any kind other than 0 or 1.
 * Every field is typed Any and cast back in its branch, so each slot must hold the type that
 * branch expects. A mismatch throws ClassCastException only when the content is composed. The
 * typed constructor always gives the activation screen, while the six-argument one takes kind from
 * the caller. For both screens p1 carries the PaddingValues to apply, and the dialog ignores it.
 */
package app.main.flow

import activate.ActivateTowGbContent
import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.activation.ActivateNavigationAction
import app.activation.ActivateState
import app.activation.ActivateTowGbViewModel
import app.activation.ActivateViewModelAction
import app.expand.PhoneUiLambda
import app.motion.ComposeContent
import app.motion.ScreenLambda
import com.renrinor.notibyte.R
import loading.LoadingOverlay
import phoneauth.PhoneAuthHandler
import phoneauth.PhoneAuthInput
import phoneauth.PhoneAuthViewModel
import transition.ContentTransitionLambda

// kind selects the content: 0 = dialog, 1 = phone auth screen, 2 = activation screen
class AuthScreenContent : @Composable (Any) -> Unit {
    private val kind: Int
    /**
     * Holds the dismiss action for kind 0, a PhoneAuthViewModel for kind 1 and an
     * ActivateTowGbViewModel otherwise.
     */
    private val viewModel: Any
    /**
     * A Modifier for kind 0 and the activation screen but a Context for kind 1; uiContext holds a
     * PhoneUiLambda, a PhoneAuthHandler or a Context in the same order.
     */
    private val contextOrModifier: Any
    private val uiContext: Any
    /**
     * A MutableState holder for kind 0 and the activation screen and a PhoneAuthInput for kind 1;
     * extra is a String for the dialog and a NavHostController otherwise.
     */
    private val state: Any
    private val extra: Any

    constructor(
        modifier: Modifier,
        state: MutableState<ActivateState>,
        viewModel: ActivateTowGbViewModel,
        context: Context,
        navController: NavHostController
    ) {
        this.kind = 2
        this.viewModel = viewModel
        this.contextOrModifier = modifier
        this.uiContext = context
        this.state = state
        this.extra = navController
    }

    constructor(viewModel: Any, contextOrModifier: Any, uiContext: Any, state: Any, extra: Any, kind: Int) {
        this.kind = kind; this.viewModel = viewModel; this.contextOrModifier = contextOrModifier; this.uiContext = uiContext; this.state = state; this.extra = extra
    }

    @Composable
    override operator fun invoke(p1: Any) = when (kind) {
        // The confirm button and the text slot are both ScreenLambda instances given the same
        // holder s, the first with the PhoneUiLambda and the second with the extra String.
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val s = state as MutableState<Any>
            val c = ScreenLambda(uiContext as PhoneUiLambda, 4, s)
            val c1 = ScreenLambda(s, 5, extra as String)
            AlertDialog(
                onDismissRequest = viewModel as MainViewModelAction,
                confirmButton = c,
                modifier = contextOrModifier as Modifier,
                icon = DialogSlots.icon,
                title = DialogSlots.title,
                text = c1
            )
            // Each branch ends in Unit so the when expression, and with it invoke, has the Unit
            // result the function type requires.
            Unit
        }
        1 -> {
            val paddings = p1 as PaddingValues
            val context = contextOrModifier as Context
            val phoneState = viewModel as PhoneAuthViewModel
            Column {
                // background comes before padding in the chain, so the colour also fills the
                // padded margin around the content.
                Column(
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.background, RectangleShape)
                        .fillMaxSize()
                        .padding(paddings)
                        .padding(horizontal = 20.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    LoadingOverlay(phoneState.isLoading.value)
                    // Heading text follows the current step of the phone auth flow
                    val string = when (phoneState.step.value.ordinal) {
                        0 -> context.getString(R.string.enter_your_phone_number)
                        // The formatted number is appended right after the localized prompt, with
                        // no separator added here.
                        1 -> context.getString(R.string.enter_conformation_code) + phoneState.formattedPhoneNumber()
                        2 -> context.getString(R.string.enter_the_name_of_the_sim_card)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    Image(
                        painter = painterResource(R.drawable.ic_launcher_foreground),
                        contentDescription = "notiByte Logo",
                        modifier = Modifier.size(100.dp)
                    )
                    Text(string, Modifier.padding(bottom = 10.dp), fontSize = 16.sp)
                    // Keyed on the step value, so each step change animates to the content that
                    // ComposeContent builds for the new step.
                    AnimatedContent(
                        targetState = phoneState.step.value,
                        transitionSpec = ContentTransitionLambda(20),
                        label = "enter name and code parts",
                        content = ComposeContent(
                            context,
                            phoneState,
                            uiContext as PhoneAuthHandler,
                            state as PhoneAuthInput,
                            extra as NavHostController,
                            2
                        )
                    )
                }
            }
            Unit
        }
        else -> {
            val pad = p1 as PaddingValues
            // The content padding is added after the caller's modifier; reading holder.value below
            // subscribes this branch to ActivateState changes.
            val modifier = (contextOrModifier as Modifier).padding(pad)
            @Suppress("UNCHECKED_CAST")
            val holder = state as MutableState<ActivateState>
            val s = holder.value
            val vm = viewModel as ActivateTowGbViewModel
            val context = uiContext as Context
            val nav = extra as NavHostController
            // Arguments are positional, so their order must match ActivateTowGbContent's
            // parameters; each ActivateViewModelAction pairs vm with its own number, and the two
            // navigation actions also carry nav.
            ActivateTowGbContent(
                modifier,
                s,
                ActivateViewModelAction(vm, 0),
                ActivateViewModelAction(vm, 6),
                ActivateViewModelAction(vm, 7),
                io.ktor.client.engine.cio.a_2(vm, 4, context),
                ActivateViewModelAction(vm, 8),
                ActivateNavigationAction(vm, nav, 1),
                ActivateViewModelAction(vm, 9),
                ActivateViewModelAction(vm, 1),
                ActivateViewModelAction(vm, 2),
                ActivateViewModelAction(vm, 3),
                ActivateViewModelAction(vm, 4),
                ActivateViewModelAction(vm, 5),
                ActivateNavigationAction(vm, nav, 0)
            )
            Unit
        }
    }
}
