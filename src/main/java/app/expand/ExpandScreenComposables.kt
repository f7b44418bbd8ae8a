/*
 * Builds the expand screen for one phone number from a Screens.ExpandScreenAction and the
 * UserAccountViewModel. On first composition it starts the gift sync, which
 * ExpandScreenSmsCoroutine moves onto the view model's own scope on the IO dispatcher, so the sync
 * is tied to the view model rather than to this composition. The rows and buttons read view-model
 * state and send clicks back to it, and ExpandScreenDialogs gets the same context, view model and
 * action.
 */
package app.expand

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.activation.UserAccountViewModel
import app.dialogs.ExpandScreenDialogs
import app.render.ShowDialogIndicator
import app.rows.KeyValueRow
import app.settings.PreferenceSwitch
import app.ui.compose.AdBanner
import app.ui.home.InitialsAvatar
import com.renrinor.notibyte.R
import com.renrinor.notibyte.v2.navigation.domain.Screens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The expand screen: avatar, number and name rows, the auto-notify switch and the action buttons.
 */
@Composable
fun ExpandScreenContent(
    action: Screens.ExpandScreenAction,
) {
    // viewModel() returns the instance kept by the nearest ViewModelStoreOwner, so the offer
    // composables in this package that also call viewModel() under the same owner share this
    // state.
    val viewModel: UserAccountViewModel = viewModel()
    val context = LocalContext.current
    val scope: CoroutineScope = rememberCoroutineScope()

    // The constant key makes the effect run once when the screen enters composition, not on every
    // recomposition; it runs again only if the screen leaves and re-enters composition.
    LaunchedEffect(true) {
        scope.launch {
            ExpandScreenSmsCoroutine(
                viewModel = viewModel,
                context = context,
                action = action,
            )
        }
    }

    AdBanner()
    ShowDialogIndicator(viewModel.isOfferActive.value)
    Spacer(Modifier.height(20.dp))

    // The avatar shows at most the first two characters of the name.
    var initials = action.name
    // Example: "Anna" becomes "An", while a one-character name such as "A" or an empty name passes
    // through unchanged.
    if (initials.toCharArray().size >= 2) {
        initials = "" + initials.toCharArray()[0] + initials.toCharArray()[1]
    }
    InitialsAvatar(text = initials, width = 125, height = 125)
    Spacer(Modifier.height(20.dp))

    KeyValueRow(
        label = stringResource(R.string.phone_number),
        value = action.number,
        withCopyButton = true,
    )
    KeyValueRow(
        label = stringResource(R.string.name),
        value = viewModel.name.value,
        trailingIcon = painterResource(R.drawable.edit),
        onTrailingIconClick = { viewModel.showEditNameDialog() },
    )
    // While activatedAt holds null, the row shows the not-activated text instead.
    KeyValueRow(
        label = stringResource(R.string.time_to_activated),
        value = viewModel.activatedAt.value
            ?: stringResource(R.string.not_activated_yet),
    )
    // The key is a fixed prefix followed by action.number, so each phone number gets its own key
    // and its own switch state.
    PreferenceSwitch(
        title = stringResource(R.string.auto_notify_after_1_day),
        key = "isAutoNotifiy2Gb${action.number}",
        onCheckedChange = { checked -> viewModel.setAutoNotify(context, action, checked) },
    )
    Spacer(Modifier.height(20.dp))

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp)
            .padding(bottom = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both buttons take weight 1f, so they split the row's width equally.
        OutlinedButton(
            onClick = { viewModel.cancelActivation() },
            modifier = Modifier.weight(1f).padding(horizontal = 5.dp),
        ) {
            Text(stringResource(R.string.cancel))
        }
        // Activation is only possible while nothing is loading and the offer is not active yet.
        val canActivate = !viewModel.isOfferActive.value && !viewModel.isActivated.value
        // Enabled only when isOfferActive and isActivated are both false; if either flag is true
        // the button is disabled until both are false again.
        Button(
            onClick = { viewModel.activate(context, action) },
            modifier = Modifier.weight(1f).padding(horizontal = 5.dp),
            enabled = canActivate,
        ) {
            Text(stringResource(R.string.activate))
        }
    }

    ExpandScreenDialogs(context, viewModel, action)
}
