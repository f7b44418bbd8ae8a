/*
 * Draws one row of either of two lazy lists. Kind 0 renders a selectable DialItem card, and any
 * other kind renders a DialerEntry through DialerCard. The list, view model and context are fixed
 * at construction, and index picks the element, so items must hold the type that matches kind. A
 * row counts as selected when its resolved title string equals viewModel.errorCode.value. Clicks
 * on the row go to ToggleSelectionLambda, while the call icon and the card's actions go to
 * DialLambda and EntryActionLambda.
 */
package app.expand

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.activation.UserAccountViewModel
import app.billing.DialItem
import app.details.DetailsContentLambda
import app.dialer.DialerCard
import app.model.DialerEntry
import app.ui.icons.callIcon
import kotlin.jvm.internal.Lambda

// Item content of two lazy lists; kind selects which list's row is drawn.
class ItemRowLambda(
    private val items: List<*>,
    private val viewModel: UserAccountViewModel,
    private val context: Context,
    private val kind: Int,
) : Lambda<Unit>(4),
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * index must lie within items, or items[index] throws IndexOutOfBoundsException.
     */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                var shouldExecute = changed
                // Scope and index are compared only when the caller leaves their bits (masks 6 and
                // 48) at zero. For example, changed 0 with the scope unchanged and the index
                // changed gives 0 or 2 or 32, which is 34.
                if (changed and 6 == 0) {
                    shouldExecute = shouldExecute or if (composer.changed(scope)) 4 else 2
                }
                if (changed and 48 == 0) {
                    shouldExecute = shouldExecute or if (composer.changed(index)) 32 else 16
                }
                // For 34, 34 and 147 gives 2, which is not 146, so the row composes. Only a result
                // of exactly 146 lets it skip.
                if (composer.shouldExecute(shouldExecute and 147 != 146, shouldExecute and 1)) app.compose.ComposeBridge.call(composer) {
                    val item = items[index] as DialItem
                    composer.startReplaceableGroup(1599377953)
                    // The title is resolved in the current locale on each composition, so the
                    // selection match depends on errorCode holding that same localized string.
                    val itemName = stringResource(item.title)
                    // Two items whose titles resolve to the same text would both show as active.
                    val isActive = itemName == viewModel.errorCode.value
                    Column(
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 0.dp)
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(16.dp))
                            .background(if (isActive) MaterialTheme.colorScheme.r else MaterialTheme.colorScheme.n)
                            .clickable(onClick = ToggleSelectionLambda(viewModel, isActive, itemName))
                            .padding(horizontal = 5.dp, vertical = 8.dp),
                        verticalArrangement = Arrangement.Center,
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            val label = stringResource(item.label)
                            // The active and inactive rows swap both background and text colour
                            // roles.
                            val textColor = if (!isActive) MaterialTheme.colorScheme.o else MaterialTheme.colorScheme.f
                            Text(
                                text = AnnotatedString(label, SpanStyle(color = textColor, fontSize = 18.sp)),
                                modifier = Modifier.weight(1f).padding(horizontal = 10.dp),
                                style = TextStyle(textDirection = TextDirection.Rtl),
                            )
                            Icon(
                                callIcon(),
                                "call",
                                Modifier.clip(CircleShape)
                                    .clickable(onClick = DialLambda(context, 0, item))
                                    .padding(8.dp),
                            )
                        }
                        // Details are only shown for the selected entry
                        AnimatedVisibility(
                            visible = isActive,
                            content = app.compose.ComposeBridge.content(rememberComposableLambda(-1221767205, true, DetailsContentLambda(2, item))),
                        )
                    }
                    composer.endReplaceableGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                var shouldExecute = changed
                if (changed and 6 == 0) {
                    shouldExecute = shouldExecute or if (composer.changed(scope)) 4 else 2
                }
                if (changed and 48 == 0) {
                    shouldExecute = shouldExecute or if (composer.changed(index)) 32 else 16
                }
                if (composer.shouldExecute(shouldExecute and 147 != 146, shouldExecute and 1)) app.compose.ComposeBridge.call(composer) {
                    // Every kind other than 0 expects DialerEntry elements, and a different
                    // element type throws ClassCastException here.
                    val item = items[index] as DialerEntry
                    composer.startReplaceableGroup(1955720655)
                    // The action lambda is built with this entry, the view model and the context,
                    // so the card's actions apply to this row.
                    DialerCard(Modifier, item, EntryActionLambda(item, viewModel, context))
                    composer.endReplaceableGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
