/*
 * Produces a callback that redraws one of three plan composables, chosen by kind, with the
 * captured plan. The callback ignores its own Int argument and instead passes the captured changed
 * flags, with the lowest bit set, through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.plan.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.plan.components.setPlanBadge
import app.plan.components.setPlanCard
import app.plan.components.setPlanRow
import app.brilerix.Plan

internal object PlanActionLambda {
    // Re-runs the plan composable selected by kind when its scope recomposes.
    operator fun invoke(plan: Plan, changed: Int, kind: Int): Function2<Composer, Int, Unit> =
        { composer: Composer, _: Int ->
            when (kind) {
                // kind 0 selects the card and 1 the row, while any other value, such as 2 or -1,
                // falls through to the badge.
                0 -> setPlanCard(plan, composer, updateChangedFlags(changed or 1))
                1 -> setPlanRow(plan, composer, updateChangedFlags(changed or 1))
                else -> setPlanBadge(plan, composer, updateChangedFlags(changed or 1))
            }
        }
}
