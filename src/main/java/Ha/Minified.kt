package Ha

// Minified names of the reorderable-list library sh.calvin.reorderable (3.0.0), GUIDE.md section 3.

/** sh.calvin.reorderable.ReorderableLazyListState */
typealias K_2 = sh.calvin.reorderable.ReorderableLazyListState
