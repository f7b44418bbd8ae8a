package app.render

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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
}
