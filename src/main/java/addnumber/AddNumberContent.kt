/*
 * The form reads three flows from the view model (step, entered number, busy flag) and recomposes
 * on each change. A `when` on the step picks which of three bodies shows, and the flow only ever
 * changes the step inside the view model. Side effects run in step: the interstitial load is keyed
 * on the ads pair; the clipboard watcher lives only while the step is EnterNumber. Back presses
 * and the off-nav add path run in this composition's coroutine scope, so they stop when the form
 * leaves the screen.
 */
package addnumber

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.activation.ActivationViewModel
import app.activation.AdsController
import app.activation.TrackerViewModel
import app.main.flow.NumberCountrySection
import app.ui.TextChanged
import digits.DigitFields
import text.field.DigitBoxStyle
import app.activation.PhaseBackCoroutine
import app.activation.StartSuspendLambda
import app.phone.PhoneNumberActions
import app.phone.PhoneNumberInputHandler
import com.renrinor.notibyte.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Adds a number in three steps driven by [viewModel]: the phone number (NumberCountrySection:
 * pasted from the clipboard by the watcher StartSuspendLambda starts; 05 / 06 refused with their
 * message; "send code" shows the interstitial [adsController] loaded for [trackerViewModel] when
 * the form opened), the code sent by SMS in the digit boxes (confirmed as it is typed), then the
 * name; the add button saves it in Room and goes back to the numbers list through [navController]
 * (without one, the form starts over); the flow's messages show as the shell's snackbar. Back
 * goes one step back.
 */
@Composable
fun AddNumberForm(
    viewModel: ActivationViewModel,
    trackerViewModel: TrackerViewModel,
    adsController: AdsController,
    navController: NavHostController?,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val step by viewModel.currentStep.collectAsState()
    val number by viewModel.numberInput.collectAsState()
    val busy by viewModel.isBusy.collectAsState()

    // Keyed on both instances, so the interstitial is loaded once per pair and loaded again only
    // if either object is replaced; a plain recomposition does not reload it.
    LaunchedEffect(adsController, trackerViewModel) { AdsController.loadInterstitialAd(adsController, trackerViewModel) }
    if (step == ActivationViewModel.Step.EnterNumber) {
        // The clipboard watcher runs while the number is asked for.
        LaunchedEffect(viewModel) {
            // The watcher is cast to a suspend CoroutineScope receiver and run inside the effect's
            // scope. When the step moves on, this `if` branch leaves composition and the effect is
            // cancelled, so the watcher never outlives the number step. It starts again if the
            // form returns to EnterNumber.
            @Suppress("UNCHECKED_CAST")
            (StartSuspendLambda(viewModel, context, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }
    // Disabled on the first step, so there system back falls through to the default handler
    // (leaving the screen) instead of being consumed here.
    BackHandler(enabled = step != ActivationViewModel.Step.EnterNumber) {
        // Runs on Dispatchers.IO in the remembered scope, so a back press does not block the main
        // thread.
        scope.launch(Dispatchers.IO) { PhaseBackCoroutine(viewModel) }
    }

    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The same busy flag disables the add button below, so a second add cannot start while one
        // is running.
        if (busy) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        when (step) {
            ActivationViewModel.Step.EnterNumber -> {
                Text(stringResource(R.string.enter_your_phone_number))
                // Called in its compiled form with the current composer and a changed mask of 0,
                // so every argument is treated as possibly changed.
                NumberCountrySection(context, viewModel, trackerViewModel, adsController, currentComposer, 0)
            }
            ActivationViewModel.Step.EnterCode -> {
                // The title ends with the number entered on the first step, joined by one space,
                // e.g. "… 0550123456".
                Text(stringResource(R.string.enter_conformation_code) + " " + number)
                // Remembered per view model and context, so the same handler instance is reused
                // across recompositions as the digits change.
                val onCode = remember(viewModel, context) { PhoneNumberActions(viewModel, context, 0) }
                // Positional compiled call: the value is the view model's otp and the box count is
                // OTP_LENGTH. Each edit reaches the handler wrapped in TextChanged. The empty
                // lambda fills a composable slot with nothing.
                DigitFields.DigitTextField(
                    viewModel.otp, Modifier.testTag("code"), { onCode(TextChanged(it)) }, ActivationViewModel.OTP_LENGTH,
                    false, { _: Composer, _: Int -> }, DigitBoxStyle(), MaterialTheme.typography.titleLarge, false, null,
                    currentComposer, 0,
                )
            }
            ActivationViewModel.Step.EnterName -> {
                Text(stringResource(R.string.enter_the_name_of_the_sim_card))
                // The field shows viewModel.userName, and edits go through the handler built for
                // it. The field therefore changes only when that handler updates the view model.
                OutlinedTextField(
                    value = viewModel.userName,
                    onValueChange = PhoneNumberInputHandler(viewModel, 2),
                    modifier = Modifier.fillMaxWidth().testTag("name"),
                    singleLine = true,
                )
                Button(
                    onClick = {
                        if (navController != null) {
                            // With a controller, the view model's addNumber takes the controller
                            // and handles the return to the list itself.
                            viewModel.addNumber(navController, context)
                        } else {
                            // Without a controller, the save runs on IO. On success reset is
                            // switched to Main because it changes state the UI reads; on failure
                            // onAddNumberFailed is called still on IO.
                            scope.launch(Dispatchers.IO) {
                                if (viewModel.addNumber(context)) launch(Dispatchers.Main) { viewModel.reset() }
                                else viewModel.onAddNumberFailed()
                            }
                        }
                    },
                    enabled = !busy,
                    modifier = Modifier.testTag("add_number"),
                ) { Text(stringResource(R.string.add_number)) }
            }
        }
    }
}
