package app.compose

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * The interaction LaunchPanelJob emits into an interaction source: a panel drag over [items]
 * (the balance list); [kind] says which drag (LaunchPanelJob passes 1).
 */
class DragPanel(val items: SnapshotStateList<Any?>, val kind: Int) : Interaction
