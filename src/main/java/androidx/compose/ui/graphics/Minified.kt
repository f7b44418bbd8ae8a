package androidx.compose.ui.graphics

// Minified statics of androidx.compose.ui.graphics.

object a_2 {
    /**
     * Modifier.graphicsLayer(scaleX, scaleY, alpha, translationX, ..., shape, clip) with its
     * defaults ([mask] bit i set: parameter i takes its default; only scaleX, scaleY, alpha and
     * translationX, shape and clip are passed by the callers).
     */
    @JvmStatic
    fun b(
        modifier: androidx.compose.ui.Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float,
        shape: Shape?, clip: Boolean, mask: Int,
    ): androidx.compose.ui.Modifier = modifier.graphicsLayer(
        scaleX = if (mask and 1 != 0) 1f else scaleX,
        scaleY = if (mask and 2 != 0) 1f else scaleY,
        alpha = if (mask and 4 != 0) 1f else alpha,
        translationX = if (mask and 8 != 0) 0f else translationX,
        shape = (if (mask and 0x800 != 0) null else shape) ?: RectangleShape,
        clip = if (mask and 0x1000 != 0) false else clip,
    )
}
