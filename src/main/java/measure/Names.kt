package measure

// Compose layout measuring under the readable names the first commit gives it (package measure).

typealias MeasureScope = androidx.compose.ui.layout.MeasureScope
typealias Placeable = androidx.compose.ui.layout.Placeable
typealias PlacementScope = androidx.compose.ui.layout.Placeable.PlacementScope
typealias AlignmentLine = androidx.compose.ui.layout.AlignmentLine

/** Places [placeable] at ([x], [y]) (PlacementScope.place). */
fun PlacementScope.place(placeable: Placeable, x: Int, y: Int) = placeable.place(x, y)

/** Density.roundToPx(dp): [dp] in whole pixels. */
fun MeasureScope.roundToPx(dp: androidx.compose.ui.unit.Dp): Int = dp.roundToPx()
