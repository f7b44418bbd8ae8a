package K0

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

// Minified names of androidx.compose.ui.layout (K0).

typealias N_2 = MeasureScope
typealias K_2 = Measurable
typealias Y_2 = Placeable
typealias X_2 = Placeable.PlacementScope
typealias v_2 = LayoutCoordinates
