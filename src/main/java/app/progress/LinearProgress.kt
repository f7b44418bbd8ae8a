package app.progress

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Position [progress] (zero-based) among [totalAmount] items as a bar; empty with no items. */
@Composable
fun LinearProgress(modifier: Modifier = Modifier, totalAmount: Int, progress: Int) {
    val fraction = if (totalAmount <= 0) 0f else (progress + 1).toFloat() / totalAmount
    LinearProgressIndicator(progress = { fraction.coerceIn(0f, 1f) }, modifier = modifier.fillMaxWidth())
}
