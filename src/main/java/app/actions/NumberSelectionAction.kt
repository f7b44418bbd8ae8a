package app.actions

import android.content.Context
import app.mainscreen.MainScreenViewModel
import app.users.action.MainAction
import filters.FilterChip

/**
 * The numbers screen's chip click (kind 5, the only one built): tells [viewModel] that [chip] was
 * picked (MainAction.FilterChipClicked), which saves it as the preferred filter and reloads the list.
 */
class NumberSelectionAction(
    val viewModel: MainScreenViewModel,
    val kind: Int,
    val context: Context,
) : (FilterChip) -> Unit {
    override fun invoke(chip: FilterChip) {
        viewModel.onAction(MainAction.FilterChipClicked(context, chip))
    }
}
