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
typealias M_2 = androidx.compose.ui.layout.MeasureResult
typealias L_2 = androidx.compose.ui.layout.MeasurePolicy

// IntrinsicMeasurable members (Z is minIntrinsicWidth: FlowMeasurePolicy reads it as minWidth).

/** minIntrinsicWidth(height) */
fun androidx.compose.ui.layout.IntrinsicMeasurable.Z(height: Int): Int = minIntrinsicWidth(height)

/** maxIntrinsicWidth(height) */
fun androidx.compose.ui.layout.IntrinsicMeasurable.c0(height: Int): Int = maxIntrinsicWidth(height)

/** minIntrinsicHeight(width) */
fun androidx.compose.ui.layout.IntrinsicMeasurable.d(width: Int): Int = minIntrinsicHeight(width)

/** maxIntrinsicHeight(width) */
fun androidx.compose.ui.layout.IntrinsicMeasurable.V(width: Int): Int = maxIntrinsicHeight(width)

/**
 * createMeasurePolicy over the tab row's FlowMeasurePolicy: a multi-content measure policy handing
 * it the measurables of each content (tabs, divider, indicator) and the packed constraints.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun Q(policy: app.compose.FlowMeasurePolicy): androidx.compose.ui.layout.MeasurePolicy =
    androidx.compose.ui.layout.createMeasurePolicy { measurables, constraints ->
        policy.measure(this, java.util.ArrayList(measurables), constraints.value)
    }
