package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

// Compose layout policies under the readable names the first commit gives them (package layout).

object Arrangements {
    @JvmField
    val top: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val center: Arrangement.HorizontalOrVertical = Arrangement.Center

    /** A column's children from the top. */
    @JvmField val vertical: Arrangement.Vertical = Arrangement.Top
}

object ColumnPolicy {
    /** columnMeasurePolicy(arrangement, alignment). */
    @JvmStatic
    fun create(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        B.x_2.a(arrangement, alignment, composer, changed)
}

object BoxPolicy {
    /** The Box measure policy for [alignment]. */
    @JvmStatic
    fun create(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = B.t_2.d(alignment, propagateMinConstraints)
}
