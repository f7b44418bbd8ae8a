package scroll

import sh.calvin.reorderable.ReorderableLazyListState

/** The numbers list's drag-to-reorder handle: the reorderable state its rows are dragged in. */
class NumberActions(val state: ReorderableLazyListState)
