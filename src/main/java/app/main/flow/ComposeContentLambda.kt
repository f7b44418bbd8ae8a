/*
 * Draws one of seven Compose UI blocks, chosen by an integer kind, from three untyped captured
 * values. The class is itself a composable function taking one argument, so an instance can be
 * passed wherever such content is expected. Each branch casts the captures to the types that
 * branch needs, so the caller must pair each kind with matching values or composition fails with a
 * ClassCastException. Callbacks are wrapped in small callback objects built from the captures, and
 * some are remembered so recompositions reuse them. Mutable state read here, such as a usage state
 * or an expanded flag, makes the block recompose when it changes.
 */
package app.main.flow

import actions.ActionCallbacks
import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import banners.UsageBanner
import catalog.Offer
import catalog.OfferCardDetails
import catalog.OfferDetail
import com.renrinor.notibyte.R
import com.renrinor.notibyte.v2.auth.domain.model.User
import components.SwipeActionButton
import dialogs.SessionPrompt
import handlers.OfferSelectionHandler
import handlers.SelectionCallbacks
import handlers.UserActionCallbacks
import offers.OfferSheetActions
import offers.OffersActions
import offers.OffersPage
import offers.OffersUiState
import panels.OfferDetailsPanel
import prompts.PromptCallbacks
import session.SessionController
import tabs.OffersTabs
import toggles.ToggleCallbacks
import transitions.TransitionSpecs
import usage.UsageCallbacks
import usage.UsageContextCallbacks
import usage.UsageController
import usage.UsageUiState

/**
 * The three captures have no fixed meaning of their own; the branch for the current kind decides
 * what each one must be, for example a Modifier in kind 0 but a MutableState in kind 1.
 */
class ComposeContentLambda(
    val capture1: Any?,
    val capture2: Any?,
    val capture3: Any?,
    val kind: Int,
) : @Composable (Any?) -> Unit {
    // kind picks which of the shared content blocks this instance draws; the scope argument is not used
    @Composable
    override fun invoke(scope: Any?) {
        // Kinds 0 to 5 each have a branch; any other value, negative ones included, draws the
        // expandable offer card in the else branch.
        when (kind) {
            0 -> {
                // The incoming Modifier from capture1 is extended here, so sizing already set by
                // the caller is kept and full size plus horizontal padding are added after it.
                Column(
                    modifier = (capture1 as Modifier).fillMaxSize().padding(horizontal = 10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(R.string.activation_widget),
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.secondary,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )
                    )
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = stringResource(R.string.brilerix_how_mutch_to_activate_widget),
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.height(8.dp))
                    // The tint recolours the whole drawable with the theme's primary colour, so
                    // the image follows light and dark themes.
                    Image(
                        painter = painterResource(R.drawable.activate_widget),
                        contentDescription = "preview of the widget",
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary)
                    )
                    Spacer(Modifier.height(16.dp))
                    // Cancel runs capture2 and OK runs capture3, so swapping these two captures
                    // swaps what the buttons do.
                    Row(modifier = Modifier.fillMaxWidth()) {
                        OutlinedButton(
                            onClick = capture2 as () -> Unit,
                            modifier = Modifier.padding(horizontal = 8.dp)
                        ) {
                            Text(text = stringResource(android.R.string.cancel))
                        }
                        Spacer(Modifier.width(8.dp))
                        Button(onClick = capture3 as () -> Unit) {
                            Text(text = stringResource(android.R.string.ok))
                        }
                    }
                }
            }

            1 -> {
                // One SessionController instance is shared by the prompt callbacks and the flow
                // callbacks, so both act on the same session; capture1 must be a MutableState and
                // capture3 a Context.
                val controller = capture2 as SessionController
                SessionPrompt(
                    PromptCallbacks(capture1 as MutableState<*>, controller, capture3 as Context, 2),
                    FlowCallbacks(controller, 1)
                )
            }

            2 -> {
                // Both buttons act for the same user; capture1 feeds the first button and capture3
                // the second, each wrapped with its own integer code.
                val user = capture2 as User
                SwipeActionButton(
                    UserActionCallbacks(capture1 as UserAction, 7, user),
                    MaterialTheme.colorScheme.secondaryContainer,
                    s4.a_2.T(),
                    Modifier.width(60.dp),
                    null,
                    MaterialTheme.colorScheme.secondary
                )
                // This second button uses the error colours, which set it apart from the first one
                // in the secondary container colours.
                SwipeActionButton(
                    UserActionCallbacks(capture3 as UserAction, 8, user),
                    MaterialTheme.colorScheme.errorContainer,
                    r5.b_2.C(),
                    Modifier.width(60.dp),
                    null,
                    MaterialTheme.colorScheme.error
                )
            }

            3 -> {
                // Reading value here subscribes this block to the state, so a new UsageUiState
                // whose info.level differs makes the banner recompose with the new level.
                val level = (capture1 as MutableState<UsageUiState>).value.info.level
                val controller = capture2 as UsageController
                UsageBanner(
                    level,
                    UsageCallbacks(controller, 3),
                    UsageContextCallbacks(controller, capture3 as Context, 1)
                )
            }

            4 -> {
                val state = capture1 as OffersUiState
                Column {
                    // The tab row gets the actions from capture2 and the animated pages get those
                    // from capture3, so the two may be different OffersActions objects.
                    OffersTabs(
                        state.selectedTab,
                        capture2 as OffersActions,
                        Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                    )
                    val offersActions = capture3 as OffersActions
                    // AnimatedContent runs a transition each time selectedTab changes; the lambda
                    // receives the tab being drawn, so the outgoing and incoming pages each render
                    // with their own tab during the transition.
                    AnimatedContent(
                        targetState = state.selectedTab,
                        transitionSpec = TransitionSpecs(28),
                        label = "offers"
                    ) { tab ->
                        OffersPage(tab, state, offersActions)
                    }
                }
            }

            5 -> {
                val state = capture1 as OffersUiState
                val offer = state.selectedOffer
                // When no offer is selected this branch draws nothing, so the panel disappears as
                // soon as selectedOffer becomes null.
                if (offer != null) {
                    val selectionHandler = capture2 as OfferSelectionHandler
                    // Keyed on the handler, the callbacks object is rebuilt only when a different
                    // handler instance arrives, not on every recomposition.
                    val onSelect = remember(selectionHandler) { SelectionCallbacks(29, selectionHandler) }
                    val sheetActions = capture3 as OfferSheetActions
                    // Same keying as above: the dismiss callbacks are rebuilt only when the
                    // OfferSheetActions instance changes.
                    val onDismiss = remember(sheetActions) { ActionCallbacks(18, sheetActions) }
                    OfferDetailsPanel(
                        offer,
                        state.selectionStatus,
                        onSelect,
                        onDismiss,
                        Modifier.padding(horizontal = 10.dp)
                    )
                }
            }

            else -> {
                // The expanded flag is shared state: the click toggle writes it, and the arrow
                // icon and the details visibility below both read it.
                val expanded = capture1 as MutableState<Boolean>
                val offer = capture2 as Offer
                val onActivate = capture3 as () -> Unit
                // With no key, the toggle callbacks are created once for this position in the
                // composition and reused on every recomposition.
                val onToggle = remember { ToggleCallbacks(expanded, 3) }
                // clickable comes before padding, so the padded margin of the card also reacts to
                // taps, not just its content.
                Column(modifier = Modifier.clickable(onClick = onToggle).padding(16.dp)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Column {
                            Row {
                                Text(
                                    text = offer.title,
                                    color = MaterialTheme.colorScheme.primary,
                                    fontWeight = FontWeight.Bold,
                                    style = MaterialTheme.typography.titleLarge
                                )
                                // weight(1f) gives the summary whatever width the title leaves,
                                // and maxLines 1 with ellipsis cuts a long summary instead of
                                // wrapping it.
                                Text(
                                    text = offer.summary,
                                    modifier = Modifier.weight(1f).padding(start = 4.dp),
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    textAlign = TextAlign.End,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = MaterialTheme.typography.titleMedium
                                )
                            }
                            Row(
                                modifier = Modifier.padding(top = 4.dp),
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(
                                    imageVector = k5.b_2.z(),
                                    contentDescription = null,
                                    modifier = Modifier.size(16.dp),
                                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                                )
                                Text(
                                    text = offer.caption,
                                    color = MaterialTheme.colorScheme.secondary,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }
                        }
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row(
                            modifier = Modifier.weight(1f),
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            // Blank details are left out; if only middleDetail is blank,
                            // leadingDetail and trailingDetail still show, with leading taking the
                            // spare width since trailing has no weight.
                            if (offer.leadingDetail.isNotBlank()) {
                                OfferDetail(i9.y.C(), offer.leadingDetail, Modifier.weight(1f))
                            }
                            if (offer.middleDetail.isNotBlank()) {
                                OfferDetail(
                                    Fa.i_2.i0(),
                                    offer.middleDetail,
                                    Modifier.weight(1f).padding(start = 2.dp)
                                )
                            }
                            if (offer.trailingDetail.isNotBlank()) {
                                OfferDetail(ea.b_2.H(), offer.trailingDetail, Modifier.padding(start = 2.dp))
                            }
                        }
                        // The arrow and its description both follow the expanded flag: up with
                        // "Collapse" when open, down with "Expand" when closed.
                        Icon(
                            imageVector = if (expanded.value) {
                                Icons.Rounded.KeyboardArrowUp
                            } else {
                                Icons.Rounded.KeyboardArrowDown
                            },
                            contentDescription = if (expanded.value) "Collapse" else "Expand",
                            modifier = Modifier.padding(start = 8.dp).size(24.dp),
                            tint = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                    // Details grow and fade in when expanded becomes true and shrink and fade out
                    // when it becomes false; onActivate from capture3 is only reachable from
                    // inside this expanded part.
                    AnimatedVisibility(
                        visible = expanded.value,
                        enter = expandVertically() + fadeIn(),
                        exit = shrinkVertically() + fadeOut()
                    ) {
                        OfferCardDetails(offer, onActivate)
                    }
                }
            }
        }
    }
}
