package layer

import androidx.compose.ui.graphics.layer.GraphicsLayer

/** The graphics layer an animated item draws in (app.animation.AnimationController fades it with [setAlpha]). */
class Overlay(val layer: GraphicsLayer) {
    fun setAlpha(alpha: Float) {
        layer.alpha = alpha
    }
}
