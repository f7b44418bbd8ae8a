/*
 * Adds plan feature items to a lazy list or lazy grid scope that arrives as an untyped argument.
 * The cast inside invoke must match kind. A LazyGridScope given with kind 0, or a null scope,
 * throws ClassCastException.
 */
package app.plan.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.brilerix.Plan
import kotlin.jvm.functions.Function1

// kind 0 fills a LazyColumn with paired rows, any other kind fills a LazyVerticalGrid with single cells.
internal class PlanListBuilder(
    private val plan: Plan,
    private val kind: Int
) : Function1<Any?, Unit> {
    /**
     * Items are added only for features whose text is not blank, so whitespace-only text counts as
     * absent.
     */
    override fun invoke(scope: Any?) {
        when (kind) {
            0 -> with(scope as LazyListScope) {
                // Pairs (feature2, feature1), (feature3, feature4) and (feature5, feature6) map to
                // rows 0, 1 and 2. One non-blank member of a pair is enough: with feature1 "A" and
                // feature2 "" row 0 is still added.
                if (!plan.feature2.isBlank() || !plan.feature1.isBlank()) {
                    item { PlanFeatureRows(plan, 0) }
                }
                if (!plan.feature3.isBlank() || !plan.feature4.isBlank()) {
                    item { PlanFeatureRows(plan, 1) }
                }
                if (!plan.feature5.isBlank() || !plan.feature6.isBlank()) {
                    item { PlanFeatureRows(plan, 2) }
                }
            }
            else -> with(scope as LazyGridScope) {
                // Grid indices 3 to 8 follow the order feature2, feature1, feature3, feature4,
                // feature5, feature6. If only feature3 and feature6 are set, two cells appear,
                // with indices 5 and 8.
                if (!plan.feature2.isBlank()) {
                    item { PlanFeatureRows(plan, 3) }
                }
                if (!plan.feature1.isBlank()) {
                    item { PlanFeatureRows(plan, 4) }
                }
                if (!plan.feature3.isBlank()) {
                    item { PlanFeatureRows(plan, 5) }
                }
                if (!plan.feature4.isBlank()) {
                    item { PlanFeatureRows(plan, 6) }
                }
                if (!plan.feature5.isBlank()) {
                    item { PlanFeatureRows(plan, 7) }
                }
                if (!plan.feature6.isBlank()) {
                    item { PlanFeatureRows(plan, 8) }
                }
            }
        }
    }
}
