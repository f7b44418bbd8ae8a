/*
 * Turns the swipe offset into visual changes, picked by kind. Kind 0 gives a horizontal IntOffset.
 * Any other kind sets graphics-layer scales from the AvatarPlaceholderComposable values and
 * returns Unit as Any.
 */
package swipe

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class SwipeOffsetLambda(
    val `$offset`: Animatable<Float, AnimationVector1D>,
    val kind: Int,
) : Function1<Any, Any> {
  override fun invoke(p1: Any): Any =
      when (kind) {
        0 -> intOffset(p1 as Density)
        else -> invoke(p1 as GraphicsLayerScope)
      }

  fun intOffset(`$this$offset`: Density): IntOffset {
    // Rounds the float offset to whole pixels, so 12.6 becomes 13, and keeps y at 0.
    return IntOffset(`$offset`.value.roundToInt(), 0)
  }

  fun invoke(`$this$graphicsLayer`: GraphicsLayerScope) {
    val offsetValue = `$offset`.value
    val scaled = AvatarPlaceholderComposable.scaledWidth(`$this$graphicsLayer`, offsetValue)
    val full = AvatarPlaceholderComposable.fullWidth(`$this$graphicsLayer`, offsetValue)
    // When the full width is 0 the scale falls back to 1, so the ratio never divides by zero.
    `$this$graphicsLayer`.scaleX = if (full == 0.0f) 1.0f else scaled / full
    `$this$graphicsLayer`.scaleY = AvatarPlaceholderComposable.restScale
  }
}
