/*
 * Wraps setPlanDialog in a callback that captures the plan, the price, both callbacks and the
 * modifier. Each run ignores the Int it receives and passes the captured changed flags, with the
 * lowest bit set, through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.plan.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.plan.components.setPlanDialog
import app.brilerix.Plan
import app.ui.compose.ActionCallback

internal object PlanConfirmLambda {
    // Re-runs the plan dialog when its scope recomposes.
    operator fun invoke(
        plan: Plan,
        price: Double,
        onConfirm: Function1<Any?, Unit>,
        onDismiss: ActionCallback,
        modifier: Modifier,
        changed: Int,
    ): Function2<Composer, Int, Unit> = { composer: Composer, _: Int ->
        setPlanDialog(plan, price, onConfirm, onDismiss, modifier, composer, updateChangedFlags(changed or 1))
    }
}
