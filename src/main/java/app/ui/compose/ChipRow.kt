package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.ReadingSample
import com.renrinor.notibyte.R
import filters.FilterChip as NumbersFilter

/**
 * The numbers screen's filter chips: one chip per item of [items], the one equal to
 * [hideNumberInAccounts] (the saved preferred filter) selected; a click hands the chip to
 * [onNumberSelectionChange]. [actions] is the caller's reading sample, not drawn here.
 */
@Composable
fun ChipRow(
    items: List<NumbersFilter>,
    modifier: Modifier,
    onNumberSelectionChange: (NumbersFilter) -> Unit,
    hideNumberInAccounts: NumbersFilter,
    @Suppress("UNUSED_PARAMETER") actions: ReadingSample,
) {
    Row(modifier = modifier.padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items.forEach { chip ->
            FilterChip(
                selected = hideNumberInAccounts == chip,
                onClick = { onNumberSelectionChange(chip) },
                label = {
                    Text(
                        stringResource(
                            if (chip == NumbersFilter.ALL_NUMBERS) R.string.all_numbers else R.string.ready_to_activate_now
                        )
                    )
                },
                modifier = Modifier.testTag("chip_${chip.name}"),
            )
        }
    }
}
