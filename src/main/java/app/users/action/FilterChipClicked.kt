/*
 * Action reporting which filter chip was clicked, with a Context.
 */
package app.users.action

import android.content.Context
import filters.FilterChip

data class FilterChipClicked(val context: Context, val chip: FilterChip) : MainAction
