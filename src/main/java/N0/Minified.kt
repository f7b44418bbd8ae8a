package N0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

// Minified names of androidx.compose.ui.platform (N0).

/** The platform composition locals. */
object u0_2 {
    @JvmField val h: ProvidableCompositionLocal<Density> = LocalDensity
    @JvmField val l: ProvidableCompositionLocal<HapticFeedback> = LocalHapticFeedback
    @JvmField val n: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection
}

/** A property read by reference (`state::value`, KProperty0): get() is its current value. */
typealias r_2 = kotlin.reflect.KProperty0<*>
