/*
 * Builds the detail screen's section bodies: a 2 GB reminder switch, a daily gift panel, offer
 * cards for lazy lists and the invitation dialog's pieces. Each composable resolves
 * UserAccountViewModel with koinViewModel, which takes it from the current ViewModelStoreOwner, so
 * the pieces under one owner share one instance and its state. Background work is launched in
 * viewModelScope on Dispatchers.IO, so it outlives the composable that started it. Offer cards
 * send a tap to showOfferDialog, and the dialog pieces read and reset the model's dialogMessage
 * and invitationSuccess.
 */
package app.expand

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.activation.DailyGiftSync
import app.activation.OoredooUserInfoSync
import app.activation.UserAccountViewModel
import app.activation.dailyGiftActivate
import app.ui.home.InitialsAvatar
import com.renrinor.notibyte.R
import com.renrinor.notibyte.v2.navigation.domain.Screens
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.Offer
import org.koin.androidx.compose.koinViewModel

/*
 * The detail screen's section contents that its list items show (InviteMembersItem, BenefitsItem)
 * and the pieces of the offers and invitation sections.
 */

/**
 * Brilerix "activate 2 GB" section: the time left before the weekly 2 GB benefit and the
 * auto-notify switch ("isAutoNotifiy2Gb<number>" in prefs "app"), which schedules or cancels the
 * reminder alarm (UserAccountViewModel.setAutoNotify).
 */
@Composable
fun Activate2GbContent(action: Screens.ExpandScreenAction) {
    val viewModel: UserAccountViewModel = koinViewModel()
    val context = LocalContext.current
    // Remembered without a key, so the preferences object is looked up once for as long as this
    // section stays composed.
    val prefs = remember { context.getSharedPreferences("app", Context.MODE_PRIVATE) }
    // Keyed on the number, so showing another number rereads that number's own flag. The key is
    // the prefix plus the number, so number 0550 reads isAutoNotifiy2Gb0550, and a missing flag
    // reads false.
    val autoNotify = remember(action.number) { mutableStateOf(prefs.getBoolean("isAutoNotifiy2Gb" + action.number, false)) }
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // Shows selectedOffer when it is set, otherwise lastActivate, and an empty line when both
        // are null.
        Text(viewModel.selectedOffer.value ?: action.lastActivate.orEmpty(), style = MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(12.dp))
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.auto_notify_after_1_day), Modifier.weight(1f))
            // The local state changes before setAutoNotify is called, so the switch flips at once
            // whatever that call then does.
            Switch(checked = autoNotify.value, onCheckedChange = { checked ->
                autoNotify.value = checked
                viewModel.setAutoNotify(context, action, checked)
            })
        }
    }
}

/**
 * Ooredoo daily gift section: the owner's info and whether today's gift was played are read
 * when shown (OoredooUserInfoSync, DailyGiftSync); the button activates the gift.
 */
@Composable
fun DailyGiftContent(action: Screens.ExpandScreenAction) {
    val viewModel: UserAccountViewModel = koinViewModel()
    val context = LocalContext.current
    // Keyed on action.id, so the sync runs again only when the account changes. It is launched in
    // viewModelScope, so leaving the screen does not cancel it, and the user info sync finishes
    // before the gift sync starts.
    LaunchedEffect(action.id) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            OoredooUserInfoSync(action.id, viewModel, context, action.number)
            DailyGiftSync(action.id, viewModel, context, action.number)
        }
    }
    val info = viewModel.ooredooUserInfo.value
    val played = viewModel.resultState.value
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // The name and rate plan appear only once the info sync has filled ooredooUserInfo.
        if (info != null) {
            Text("${info.firstName} ${info.lastName}", style = MaterialTheme.typography.titleMedium)
            Text(info.ratePlan, style = MaterialTheme.typography.bodyMedium)
        }
        viewModel.selectedAccount.value?.let { Text(it) }
        Text(stringResource(if (played) R.string.daily_gift_played else R.string.daily_gift_available))
        Spacer(Modifier.height(12.dp))
        // Enabled only while the gift is unplayed and no balance load is running, so once played
        // becomes true the button is disabled.
        Button(
            onClick = {
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    // The launched coroutine's own scope is passed as the first argument.
                    viewModel.dailyGiftActivate(this, context, action.id, action.number)
                }
            },
            enabled = !played && !viewModel.balanceLoading.value,
        ) { Text(stringResource(R.string.activate_daily_gift)) }
    }
}

/** The surprise-product offers of the number (UserAccountViewModel.offers), one card each. */
internal fun LazyListScope.offerItems(offers: List<Offer>, action: Screens.ExpandScreenAction) {
    // Offer ids act as list keys and must be unique, because a Compose lazy list throws on a
    // duplicate key.
    items(offers, key = { it.id }) { offer -> SurpriseOfferCard(offer) }
}

/** The offers as a horizontal pager row (OfferListItem's LazyRow). */
internal fun LazyListScope.offerPages(viewModel: UserAccountViewModel, context: Context) {
    // The fixed 260 dp width keeps the cards in the row the same size.
    items(viewModel.offers, key = { it.id }) { offer -> SurpriseOfferCard(offer, Modifier.width(260.dp)) }
}

/** One surprise offer: its bundles and price; a tap asks to activate it (the processing dialog). */
@Composable
private fun SurpriseOfferCard(offer: Offer, modifier: Modifier = Modifier.fillMaxWidth()) {
    val viewModel: UserAccountViewModel = koinViewModel()
    // Blank fields are dropped, so internet "1 GB", voice "", sms "", validity "7 days" and price
    // "100" give "1 GB · 7 days · 100".
    val text = listOf(offer.internet, offer.voice, offer.sms, offer.validity, offer.price)
        .filter { it.isNotBlank() }.joinToString(" · ")
    // The order is outer padding, then clip, background and click, then inner padding. This keeps
    // the fill and ripple inside the rounded corners and leaves the outer padding untappable.
    Row(
        modifier
            .padding(start = 20.dp, top = 10.dp, end = 20.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .clickable { viewModel.showOfferDialog(offer.name, offer) }
            .padding(3.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        InitialsAvatar(offer.price)
        Column {
            Text(offer.name, color = MaterialTheme.colorScheme.onSurfaceVariant)
            Text(text, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** The invitation result dialog's icon and text (the server's message). */
object InviteDialogContents {
    val icon: @Composable () -> Unit = { Icon(Icons.Filled.Share, contentDescription = null) }
    /**
     * Resolves the view model inside the dialog's composition and shows its current dialogMessage.
     */
    val text: @Composable () -> Unit = {
        val viewModel: UserAccountViewModel = koinViewModel()
        Text(viewModel.dialogMessage.value)
    }
}

/** The invitation dialog's confirm: closes it and clears the typed number. */
class ReferralConfirmButton(
    private val viewModel: UserAccountViewModel,
    private val referralCode: MutableState<String>,
) {
    @Composable
    operator fun invoke() {
        // Resets invitationSuccess and empties referralCode, so the next invitation starts with a
        // blank field.
        TextButton(onClick = {
            viewModel.invitationSuccess.value = false
            referralCode.value = ""
        }) { Text(stringResource(R.string.ok)) }
    }
}
