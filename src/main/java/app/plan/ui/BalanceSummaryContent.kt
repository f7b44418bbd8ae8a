/*
 * Builds, but does not draw, a balance card as a composable lambda. The card shows the formatted
 * balance on the left and a right-aligned column with the currentBalance label above the formatted
 * total. A warning strip is added below only when isProcessing is false. The strip reuses
 * BalanceWarning from PlanStatusContent inside a faintly error-tinted Surface.
 */
package app.plan.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.plan.components.formatFloat
import com.renrinor.notibyte.R

/**
 * The returned lambda captures the three arguments by value, so new numbers need a new lambda from
 * this function.
 */
internal fun BalanceSummaryContent(
    isProcessing: Boolean,
    balance: Double,
    total: Double
): @Composable () -> Unit = {
    Column(modifier = Modifier.padding(16.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = "DZD " + balance.formatFloat(),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.headlineMedium
            )
            Column(
                horizontalAlignment = Alignment.End,
            ) {
                Text(
                    text = stringResource(R.string.currentBalance),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
                Text(
                    text = "DZD " + total.formatFloat(),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
        // For example, isProcessing false draws the row, a 12dp gap and the warning, while true
        // draws the row alone.
        if (!isProcessing) {
            Spacer(modifier = Modifier.height(12.dp))
            Surface(
                shape = MaterialTheme.shapes.small,
                color = MaterialTheme.colorScheme.error.copy(alpha = 0.1f),
                content = BalanceWarning
            )
        }
    }
}
