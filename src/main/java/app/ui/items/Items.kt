package app.ui.items

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel

/** One listed item (app.ui.home.ColumnContent kind 1 draws its [title]). */
data class ItemDetails(val title: String)

/** The listed items' view model: which titles are selected. */
class ItemsViewModel : ViewModel() {
    val selected: SnapshotStateList<String> = mutableStateListOf()

    /** Selects [title], or unselects it when it is selected. */
    fun toggle(title: String) {
        if (!selected.remove(title)) selected.add(title)
    }
}
