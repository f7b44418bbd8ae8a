package app.layout.intrinsics

import androidx.compose.ui.layout.MeasureScope
import app.density.FloatPair
import app.density.SizeConstraints

/** The intrinsic sizes of a layout, asked in the shapes DelegatingIntrinsics forwards. */
interface IntrinsicMeasurable {
    fun minIntrinsicWidth(scope: MeasureScope): Int
    fun minIntrinsicHeight(density: FloatPair, constraints: SizeConstraints): Int
    fun maxIntrinsicWidth(density: FloatPair, constraints: SizeConstraints): Int
    fun maxIntrinsicHeight(scope: MeasureScope): Int
}
