package app.plan.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Badge
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.brilerix.Plan
import app.brilerix.PlanCard
import app.compose.ComposeBridge
import com.renrinor.notibyte.R
import java.util.Locale

// The plan composables the offers screen's compiled lambdas call with their composer
// (PlanActionLambda, PlanConfirmLambda), each drawing through ComposeBridge.

/** Two decimals, dropped when they are zero: 1500.0 -> "1500", 12.5 -> "12.50". */
fun Double.formatFloat(): String =
    if (this % 1.0 == 0.0) String.format(Locale.ROOT, "%.0f", this) else String.format(Locale.ROOT, "%.2f", this)

/** The plan's card (PlanCard) with its own activate confirmation; activating is left to the dialog. */
fun setPlanCard(plan: Plan, composer: Composer, changed: Int) = ComposeBridge.call(composer) {
    PlanCard(plan, onActivateClick = {})
}

/** The plan on one line: title and price. */
fun setPlanRow(plan: Plan, composer: Composer, changed: Int) = ComposeBridge.call(composer) {
    Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(plan.title, style = MaterialTheme.typography.bodyLarge)
        Text(plan.amount, style = MaterialTheme.typography.bodyLarge)
    }
}

/** The plan's price as a badge. */
fun setPlanBadge(plan: Plan, composer: Composer, changed: Int) = ComposeBridge.call(composer) {
    Badge { Text(plan.amount) }
}

/**
 * The activation confirmation of [plan] with the subscriber's balance [price]: confirm hands the
 * plan to [onConfirm], cancel calls [onDismiss].
 */
fun setPlanDialog(
    plan: Plan,
    price: Double,
    onConfirm: Function1<Any?, Unit>,
    onDismiss: () -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) = ComposeBridge.call(composer) {
    AlertDialog(
        modifier = modifier,
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.confirm_activation)) },
        text = {
            Column {
                Text("${plan.title} - ${plan.amount}")
                Text("${stringResource(R.string.balance)}: ${price.formatFloat()}")
            }
        },
        confirmButton = { TextButton(onClick = { onConfirm(plan) }) { Text(stringResource(R.string.confirm)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
    )
}
