package ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Names SurfaceLayouts (a copy of material3's pull-to-refresh indicator surface) uses.

/** The pull-to-refresh state the indicator follows. */
@OptIn(ExperimentalMaterial3Api::class)
typealias SurfaceState = PullToRefreshState

/** The indicator's sizes. */
object SurfaceSizes {
    /** The indicator container (40 dp). */
    val container = 40.dp
}

/**
 * The indicator drawn inside the surface: a spinning progress while refreshing ([enabled]), otherwise a
 * progress arc that follows how far the content has been pulled.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SurfaceIndicator(enabled: Boolean, color: Color, state: SurfaceState) {
    if (enabled) {
        CircularProgressIndicator(modifier = Modifier.size(24.dp), color = color, strokeWidth = 2.5.dp)
    } else {
        CircularProgressIndicator(
            progress = { state.distanceFraction.coerceIn(0f, 1f) },
            modifier = Modifier.size(24.dp),
            color = color,
            strokeWidth = 2.5.dp,
        )
    }
}
