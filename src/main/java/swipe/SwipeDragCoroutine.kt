/*
 * Moves the swipe offset instantly by one drag step, scaled by the direction multiplier and kept
 * between 0 and the menu width.
 */
package swipe

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope

class SwipeDragCoroutine(
    val `$offset`: Animatable<Float, AnimationVector1D>,
    val dragDelta: Float,
    val `$directionMultiplier`: FloatState,
    val `$contextMenuWidth`: MutableFloatState,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) {
    val offsetValue = `$offset`.value
    // With offset 50, delta −30 and multiplier −1, the result is 80. A delta of −200 gives 250,
    // which is clamped to width 200.
    val unclamped = dragDelta * `$directionMultiplier`.floatValue + offsetValue
    // A negative width makes coerceIn throw IllegalArgumentException, and a width of 0 pins the
    // offset at 0.
    `$offset`.snapTo(unclamped.coerceIn(0.0f, `$contextMenuWidth`.floatValue))
  }
}
