package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.koin.androidx.compose.koinViewModel
import app.activation.UserAccountViewModel
import com.renrinor.notibyte.R

/** A label and the value a state holds, on one row (the detail screen's account info). */
@Composable
fun KeyValueRow(label: String, value: MutableState<String>) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(label, style = MaterialTheme.typography.bodyMedium)
        Text(value.value, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * The time left before the next daily gift / 2 GB benefit (the view model's countdowns, or the
 * "a day / a week has passed" texts they hold).
 */
@Composable
fun ExpandScreenTimerRow() {
    val viewModel: UserAccountViewModel = koinViewModel()
    val text = viewModel.selectedAccount.value ?: viewModel.selectedOffer.value ?: return
    Text(text, modifier = Modifier.padding(8.dp), style = MaterialTheme.typography.bodyMedium)
}
