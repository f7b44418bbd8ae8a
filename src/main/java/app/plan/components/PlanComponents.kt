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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.brilerix.Plan
import app.brilerix.PlanCard
import app.compose.ComposeBridge
import app.plan.ui.ActivateOfferStates
import app.plan.ui.BalanceSummaryContent
import app.plan.ui.OfferSliderLambda
import app.plan.ui.PlanActionLambda
import com.renrinor.notibyte.R
import java.util.Locale

// The plan composables the offers screen's compiled lambdas call with their composer
// (PlanActionLambda, PlanConfirmLambda), each drawing through ComposeBridge.

/** Two decimals, dropped when they are zero: 1500.0 -> "1500", 12.5 -> "12.50". */
fun Double.formatFloat(): String =
    if (this % 1.0 == 0.0) String.format(Locale.ROOT, "%.0f", this) else String.format(Locale.ROOT, "%.2f", this)

/**
 * What a plan card's activate button does: the offers screen provides, for each card, its plan's
 * index reported to the view model (IndexInvoker); PlanActionLambda hands the card only its plan.
 */
val LocalPlanActivate = staticCompositionLocalOf<() -> Any?> { {} }

/** The plan's card (PlanCard); its activate button runs [LocalPlanActivate]. */
fun setPlanCard(plan: Plan, composer: Composer, changed: Int) = ComposeBridge.call(composer) {
    val activate = LocalPlanActivate.current
    PlanCard(plan, onActivateClick = { activate() })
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

/** The price in a plan's amount text ("2000 Da " gives 2000). */
private fun Plan.price(): Double = Regex("[0-9]+(\\.[0-9]+)?").find(amount)?.value?.toDouble() ?: 0.0

/**
 * The activation confirmation of [plan] for a subscriber with [balance] (PlanConfirmLambda's
 * second value): the plan's line (PlanActionLambda kind 1), the price against the current balance
 * with its warning when the balance does not cover it (BalanceSummaryContent) and the balance on
 * a slider up to the price (OfferSliderLambda); confirm hands the plan to [onConfirm], cancel
 * calls [onDismiss].
 */
fun setPlanDialog(
    plan: Plan,
    balance: Double,
    onConfirm: Function1<Any?, Unit>,
    onDismiss: () -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) = ComposeBridge.call(composer) {
    val price = plan.price()
    AlertDialog(
        modifier = modifier,
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.activate_offer_question)) },
        text = {
            Column {
                ComposeBridge.content<@Composable () -> Unit>(PlanActionLambda(plan, 0, 1))()
                BalanceSummaryContent(balance >= price, price, balance)()
                ComposeBridge.content<@Composable () -> Unit>(OfferSliderLambda(Modifier.fillMaxWidth(), balance, price, balance >= price, 0))()
            }
        },
        confirmButton = { TextButton(onClick = { onConfirm(plan) }, content = ComposeBridge.content(ActivateOfferStates.confirmButtonLambda)) },
        dismissButton = { TextButton(onClick = onDismiss, content = ComposeBridge.content(ActivateOfferStates.cancelButtonLambda)) },
    )
}
