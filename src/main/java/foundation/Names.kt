package foundation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

// Foundation layout pieces under the readable names the first commit gives them (package foundation).

/** A horizontal arrangement called with its density as the first argument. */
class ItemArrangement(private val arrangement: Arrangement.Horizontal) {
    /** Arrangement.Horizontal.arrange: fills [outPositions] with the positions of [sizes] in [totalSize]. */
    fun arrange(density: Density, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
        with(arrangement) { density.arrange(totalSize, sizes, layoutDirection, outPositions) }
}

object Arrangements {
    /** The digit boxes' row: centred. */
    @JvmField val rowArrangement: Arrangement.Horizontal = Arrangement.Center

    /** Items of a wrapped row, packed from the start (their widths carry the gaps). */
    @JvmField val itemArrangement: ItemArrangement = ItemArrangement(Arrangement.Start)
}

object RowPolicies {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        B.c0_2.a(arrangement, alignment, composer, changed)
}

object SizeModifiers {
    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}

object Spacers {
    /** Spacer(modifier). */
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = B.e_2.a(composer, modifier)
}
