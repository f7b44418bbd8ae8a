package app.main.flow

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Shapes
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.activation.AdsController
import app.activation.OtpViewModel
import app.activation.TrackerViewModel
import app.compose.ComposeBridge
import app.expand.ExpandPageActions
import app.hint.PhoneNumberHintContract
import app.phone.PhoneNumberActions
import app.phone.PhoneNumberInputHandler
import app.phone.PhoneNumberSubmitAction
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.renrinor.notibyte.R
import kotlinx.coroutines.flow.Flow

// The composables ComposeLambda's kinds re-invoke, compiled form (arguments, composer, `$changed`).

/** The shell's on-screen guide state (app.guide), under the name ComposeLambda's kind 8 casts to. */
typealias ScreenGuideState = app.guide.ScreenGuideState

/** MaterialTheme(colorScheme, shapes, typography, content), compiled form. */
fun MaterialTheme(
    colorScheme: ColorScheme,
    shapes: Shapes,
    typography: Typography,
    content: (Composer, Int) -> Unit,
    composer: Composer,
    changed: Int,
) = ComposeBridge.call(composer) {
    MaterialTheme(colorScheme, shapes, typography, ComposeBridge.content<@Composable () -> Unit>(content))
}

/** A guide card in the dialog's shape: its [title], [message] and a closing [hint] line. */
fun GuidelineDialog(title: String, message: String, hint: String, modifier: Modifier?, composer: Composer, changed: Int) =
    ComposeBridge.call(composer) {
        Surface(
            modifier = (modifier ?: Modifier).fillMaxWidth(),
            shape = AlertDialogDefaults.shape,
            color = AlertDialogDefaults.containerColor,
            tonalElevation = AlertDialogDefaults.TonalElevation,
        ) {
            Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(title, style = MaterialTheme.typography.headlineSmall)
                Text(message, style = MaterialTheme.typography.bodyMedium)
                Text(hint, style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.primary)
            }
        }
    }

/**
 * The add-number form's number section: the country code before the number field (the phone
 * number hint is asked for when it shows: ExpandPageActions kind 5, its result read by
 * PhoneNumberActions), and the button that shows the interstitial ad ([adsController], for
 * [trackerViewModel]) and sends the code. Recomposition re-enters through ComposeLambda kind 2.
 */
fun NumberCountrySection(
    context: Context,
    viewModel: OtpViewModel,
    trackerViewModel: TrackerViewModel,
    adsController: AdsController,
    composer: Composer,
    changed: Int,
) {
    val c = composer.startRestartGroup(-1_397_207_402)
    ComposeBridge.call(c) {
        val number by viewModel.numberInput.collectAsState()
        val busy by viewModel.isBusy.collectAsState()
        val hintLauncher = rememberLauncherForActivityResult(PhoneNumberHintContract(), PhoneNumberActions(context, viewModel))
        LaunchedEffect(hintLauncher) {
            ExpandPageActions(context, GetPhoneNumberHintIntentRequest.builder().build(), hintLauncher, 5)()
        }
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text("+213", Modifier.padding(end = 8.dp), style = MaterialTheme.typography.titleMedium)
                OutlinedTextField(
                    value = number,
                    onValueChange = PhoneNumberInputHandler(viewModel, 3),
                    modifier = Modifier.weight(1f).testTag("phone"),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                )
            }
            Button(
                onClick = {
                    adsController.showInterstitialAd(trackerViewModel)
                    PhoneNumberSubmitAction(viewModel, context, 2)()
                },
                enabled = !busy,
                modifier = Modifier.padding(top = 8.dp).testTag("send_code"),
            ) { Text(stringResource(R.string.send_code)) }
        }
    }
    c.endRestartGroup()?.updateScope(ComposeLambda(context, viewModel, trackerViewModel, adsController, changed, 2))
}

/**
 * A switch row for an ads setting: [label] before a switch showing the latest value of [flow]
 * ([initial] until it emits); a change goes to [onChange].
 */
fun AdsRolloutRow(flow: Flow<*>, initial: Any?, label: Any?, onChange: Function1<Any?, Unit>, composer: Composer, changed: Int) =
    ComposeBridge.call(composer) {
        val value by flow.collectAsState(initial)
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(label?.toString() ?: "", Modifier.weight(1f))
            Switch(checked = value == true, onCheckedChange = { onChange(it) })
        }
    }

/** An [icon] beside its [title] (bold) and [text]. */
fun StaticText(icon: ImageVector, title: String, text: String, modifier: Modifier?, composer: Composer, changed: Int) =
    ComposeBridge.call(composer) {
        Row((modifier ?: Modifier).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
            Column(Modifier.padding(start = 12.dp)) {
                Text(title, fontWeight = FontWeight.Bold)
                Text(text, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }

/** The offers as a list of cards ([itemModifier] each); tapping one hands it to [onOfferChosen]. */
fun OfferList(
    items: List<Any?>,
    onOfferChosen: Function1<Any?, Unit>,
    modifier: Modifier?,
    itemModifier: Modifier?,
    composer: Composer,
    changed: Int,
) = ComposeBridge.call(composer) {
    LazyColumn(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        items(items) { offer ->
            Card((itemModifier ?: Modifier).fillMaxWidth().clickable { onOfferChosen(offer) }) {
                Text(offer.toString(), Modifier.padding(16.dp))
            }
        }
    }
}

/** A user's action (rename, delete ...), run for the user it is handed. */
typealias UserAction = (com.renrinor.notibyte.v2.auth.domain.model.User) -> Unit

/** The session prompt's close action (kind 1): dismisses the controller's token-expired dialog. */
class FlowCallbacks(private val controller: session.SessionController, private val kind: Int) : () -> Unit {
    override fun invoke() = controller.dismissTokenExpireDialog()
}
