package swipe

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

// The compiled-Compose helpers the swipe package's hand-emitted layouts call, through public API.

/** The composite key hash of the current group (Composer.compoundKeyHash). */
val Composer.currentCompositeKeyHash: Int
    get() = compoundKeyHash

/** columnMeasurePolicy(verticalArrangement, horizontalAlignment) in its compiled form. */
fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
    B.x_2.a(arrangement, alignment, composer, changed)

/** Records the node's composite key hash and applies [block] (ComposeUiNode.SetCompositeKeyHash) with it. */
fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: Any?) = d2.V_2.u(hash, composer, value, block)
