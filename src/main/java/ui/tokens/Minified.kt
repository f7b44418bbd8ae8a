package ui.tokens

import androidx.compose.ui.unit.dp

// Material elevation token used by ui.components.SurfaceLayouts.

object Dimensions {
    /** The indicator surface's shadow elevation (ElevationTokens.Level2). */
    val surface = 3.0.dp
}
