package app.ui.rows

import androidx.compose.material3.Checkbox
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.ComposeBridge
import app.ui.items.ItemsViewModel

/**
 * An item's row, compiled form (app.ui.home.ColumnContent kind 1): its [title] with a check box
 * showing [selected]; checking it toggles the title in [viewModel].
 */
fun ItemRow(viewModel: ItemsViewModel, selected: Boolean, title: String, modifier: Modifier?, composer: Composer, changed: Int) {
    ComposeBridge.call(composer) {
        ListItem(
            headlineContent = { Text(title) },
            modifier = modifier ?: Modifier,
            trailingContent = { Checkbox(checked = selected, onCheckedChange = { viewModel.toggle(title) }) },
        )
    }
}
