package app.plan.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.brilerix.Plan

/**
 * The feature lines of a plan card (PlanListBuilder): [index] 0 to 2 are the pairs (feature1 and
 * feature2, 3 and 4, 5 and 6) on one row; 3 to 8 are single features in grid cells, feature2
 * first.
 */
@Composable
fun PlanFeatureRows(plan: Plan, index: Int) {
    val single = listOf(plan.feature2, plan.feature1, plan.feature3, plan.feature4, plan.feature5, plan.feature6)
    when (index) {
        in 0..2 -> {
            val pair = listOf(plan.feature1 to plan.feature2, plan.feature3 to plan.feature4, plan.feature5 to plan.feature6)[index]
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(pair.first, style = MaterialTheme.typography.bodyMedium)
                Text(pair.second, style = MaterialTheme.typography.bodyMedium)
            }
        }
        else -> Text(single.getOrElse(index - 3) { "" }, style = MaterialTheme.typography.bodyMedium)
    }
}
