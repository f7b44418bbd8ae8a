package Y

import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.ComposeBridge

// Minified names of androidx.compose.material3.pulltorefresh (Y).

/** PullToRefreshState */
typealias u_2 = PullToRefreshState

/** PullToRefreshDefaults; [a] its instance. */
class g_2 private constructor() {
    /**
     * PullToRefreshDefaults.Indicator(state, isRefreshing, modifier, containerColor, color, maxDistance) with its
     * defaults, compiled form (colors as Color bits, the distance as a Dp in float form).
     */
    fun a(
        state: PullToRefreshState, isRefreshing: Boolean, modifier: Modifier?, containerColor: Long, color: Long,
        threshold: Float, composer: Composer, changed: Int, mask: Int,
    ) {
        ComposeBridge.call(composer) {
            PullToRefreshDefaults.Indicator(
                state = state,
                isRefreshing = isRefreshing,
                modifier = (if (mask and 4 != 0) null else modifier) ?: Modifier,
                containerColor = if (mask and 8 != 0) PullToRefreshDefaults.indicatorContainerColor else Color(containerColor.toULong()),
                color = if (mask and 16 != 0) PullToRefreshDefaults.indicatorColor else Color(color.toULong()),
                maxDistance = if (mask and 32 != 0) PullToRefreshDefaults.IndicatorMaxDistance else threshold.dp,
            )
        }
    }

    companion object {
        @JvmField
        val a = g_2()
    }
}
