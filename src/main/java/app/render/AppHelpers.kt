package app.render

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Card
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import app.expand.ideaItems
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.ComposeBridge
import com.renrinor.notibyte.R

/**
 * Screen parts reached from compiled-Compose code: each takes the composer and `$changed` by hand
 * (in the order its callers pass them) and composes through ComposeBridge.
 */
object AppHelpers {
    /**
     * The 2 GB screen's balance line: the account [balance] (already formatted with its currency)
     * at the start and the [timeRemaining] countdown to the next activation at the end, each under
     * its label.
     */
    @JvmStatic
    fun BalanceRow(changed: Int, composer: Composer, balance: String, timeRemaining: String, modifier: Modifier) =
        ComposeBridge.call(composer) { BalanceRowContent(balance, timeRemaining, modifier) }

    @Composable
    private fun BalanceRowContent(balance: String, timeRemaining: String, modifier: Modifier) {
        Row(
            modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LabelledValue(stringResource(R.string.balance), balance, Alignment.Start)
            LabelledValue(stringResource(R.string.time_remain), timeRemaining, Alignment.End)
        }
    }

    @Composable
    private fun LabelledValue(label: String, value: String, alignment: Alignment.Horizontal) {
        Column(horizontalAlignment = alignment) {
            Text(label, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
            Text(
                value,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold,
                textAlign = if (alignment == Alignment.End) TextAlign.End else TextAlign.Start,
            )
        }
    }

    /**
     * The 2 GB screen's two buttons side by side: "activate 2 GB" ([onActivateClick]) and "delete
     * number" ([onDeleteClick]); both are disabled unless [enabled].
     */
    @JvmStatic
    fun ActionButtons(
        modifier: Modifier,
        enabled: Boolean,
        onActivateClick: () -> Unit,
        onDeleteClick: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = ComposeBridge.call(composer) { ActionButtonsContent(modifier, enabled, onActivateClick, onDeleteClick) }

    @Composable
    private fun ActionButtonsContent(modifier: Modifier, enabled: Boolean, onActivateClick: () -> Unit, onDeleteClick: () -> Unit) {
        Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The labels and icons are the first commit's button contents (app.activation2.ButtonContent).
            Button(onClick = onActivateClick, enabled = enabled, modifier = Modifier.weight(1f),
                content = ComposeBridge.content(app.activation2.ButtonContent.ACTIVATE_2GB_BUTTON))
            OutlinedButton(onClick = onDeleteClick, enabled = enabled, modifier = Modifier.weight(1f),
                content = ComposeBridge.content(app.activation2.ButtonContent.DELETE_NUMBER_BUTTON))
        }
    }

    /**
     * The weekly 2 GB gift screen (app.activation2.ActivateTwoGbContent): drawn by
     * app.brilerix.ActivateTwoGbScreen, whose parameters say what each callback is.
     */
    @JvmStatic
    fun ActivateTwoGbScreen(
        modifier: Modifier, state: app.activation2.ActivateTowGbScreenState, onBack: () -> Unit,
        h1: app.activation2.ActivateTwoGbActionHandler, h2: app.activation2.ActivateTwoGbActionHandler,
        activate: io.ktor.client.engine.cio.a_2, h3: app.activation2.ActivateTwoGbActionHandler,
        n1: app.activation2.NavigationHandler, h4: app.activation2.ActivateTwoGbActionHandler,
        h5: app.activation2.ActivateTwoGbActionHandler, h6: app.activation2.ActivateTwoGbActionHandler,
        h7: app.activation2.ActivateTwoGbActionHandler, h8: app.activation2.ActivateTwoGbActionHandler,
        h9: app.activation2.ActivateTwoGbActionHandler, n2: app.activation2.NavigationHandler,
        composer: Composer, changed: Int, changed1: Int,
    ) = ComposeBridge.call(composer) {
        app.brilerix.ActivateTwoGbScreen(modifier, state, onBack, h1, h2, activate, h3, n1, h4, h5, h6, h7, h8, h9, n2)
    }
    /** One published idea on its card (app.ui.home.UserIdeaCardSlot); with [shouldAnimate] it fades in. */
    @JvmStatic
    fun IdeaItem(modifier: Modifier, idea: com.renrinor.notibyte.v2.addIdea.domain.UserIdea, shouldAnimate: Boolean, composer: Composer, changed: Int) =
        ComposeBridge.call(composer) { app.ui.home.UserIdeaCardSlot(modifier, idea, shouldAnimate) }

    /**
     * The string [id] from the composition's context, as the first commit's compiled callers read it
     * (settings rows, auth field labels): LocalConfiguration is read first so a configuration change
     * recomposes the caller.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun getStringResource(id: Int): String = getStringResource(id, androidx.compose.runtime.currentComposer)

    @JvmStatic
    fun getStringResource(id: Int, composer: Composer): String {
        composer.consume(LocalConfiguration)
        return (composer.consume(LocalContext) as Context).resources.getString(id)
    }

    /**
     * The add-idea screen (addIdea.AddIdeaScreenContent): the ideas under a top bar whose back arrow
     * runs [onEvent], a button opening the sheet on empty fields ([onSend], IdeaEventAction's Clear)
     * and, while the state says so, the bottom sheet (addIdea.AddIdeaBottomSheetContent) that
     * [onDismiss] closes and whose confirm runs [sheetState]; confirming is enabled while not loading.
     */
    @Composable
    fun buildContainer(
        modifier: Modifier,
        state: addIdea.AddIdeaScreenState,
        onEvent: app.ui.NavigationAction2,
        onDismiss: addIdea.IdeaEventAction,
        onSend: addIdea.IdeaEventAction,
        sheetState: app.ui.ActionInvoker,
        onTextChanged: addIdea.IdeaFieldCallback,
        onAuthorChanged: addIdea.IdeaFieldCallback,
    ) {
        Scaffold(
            modifier = modifier,
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.screen_title_add_idea)) },
                    navigationIcon = {
                        IconButton(onClick = onEvent) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "back") }
                    },
                )
            },
            floatingActionButton = {
                FloatingActionButton(onClick = onSend) {
                    Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.add_idea_title))
                }
            },
        ) { paddings ->
            LazyColumn(Modifier.padding(paddings).fillMaxSize(), contentPadding = PaddingValues(8.dp)) {
                ideaItems(state.ideas, state)
            }
        }
        if (state.showAddingIdeaBottomSheet) {
            val sheetContent = remember(state, onTextChanged, sheetState, onAuthorChanged) {
                addIdea.AddIdeaBottomSheetContent(state, onTextChanged, !state.isLoading, sheetState, onAuthorChanged)
            }
            ModalBottomSheet(onDismissRequest = onDismiss) { sheetContent(this) }
        }
    }

    /**
     * The challenge's event row, compiled form: the [points] a watched ad gives, the button that
     * starts a rewarded ad ([onShowAds]) and the one that sends the game event ([onEvent]).
     */
    @JvmStatic
    fun GameEventRow(points: Int, onEvent: app.auth.GameEventAction, onShowAds: app.auth.ShowAdsAction, composer: Composer, changed: Int) =
        ComposeBridge.call(composer) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
                Text("+$points", style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.primary)
                Button(onClick = onShowAds) { Text("📺") }
                OutlinedButton(onClick = onEvent) { Icon(Icons.Filled.Refresh, contentDescription = null) }
            }
        }

    /** A top-bar navigation button, compiled form: the [iconRes] icon running [onClick] (back, or the add-number screen). */
    @JvmStatic
    fun NavigationButton(modifier: Modifier, iconRes: Int, onClick: app.ui.NavigationAction2, composer: Composer, changed: Int) =
        ComposeBridge.call(composer) {
            IconButton(onClick = onClick, modifier = modifier) { Icon(painterResource(iconRes), contentDescription = null) }
        }

    /**
     * The game winner's gift card: the trophy screen's content (congratulations to [name], the
     * [amount] points, the [giftContent] card, the demand-gift and share buttons and the winning
     * statistics over [layout] participants) inside [modifier].
     */
    @Composable
    fun buildGiftCard(
        modifier: Modifier,
        name: String,
        amount: Int,
        giftContent: String,
        onDownloadClick: app.motion.LinkAction,
        onShareClick: app.main.flow.UsageAndShareAction,
        layout: Int,
    ) {
        val content = remember(name, amount, onDownloadClick, onShareClick, giftContent, layout) {
            app.auth.TrophyScreenContent(name, amount, onDownloadClick, onShareClick, giftContent, layout)
        }
        androidx.compose.foundation.layout.Box(modifier) { content(PaddingValues()) }
    }
}
