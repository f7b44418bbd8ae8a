package l0

import androidx.compose.runtime.snapshots.SnapshotStateList

// Minified names of androidx.compose.runtime.snapshots (l0).

typealias q_2 = SnapshotStateList<Any?>
