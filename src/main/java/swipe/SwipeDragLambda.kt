/*
 * Turns each drag event, given as a pointer scope and a delta, into a SwipeDragCoroutine launched
 * on the captured scope, so the shared offset follows the finger.
 */
package swipe

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SwipeDragLambda(
    val `$scope`: CoroutineScope,
    val `$offset`: Animatable<Float, AnimationVector1D>,
    val `$directionMultiplier`: FloatState,
    val `$contextMenuWidth`: MutableFloatState,
) : Function2<PointerInputScope, Float, Unit> {
  override operator fun invoke(p1: PointerInputScope, p2: Float) {
    // Each event starts its own coroutine. The multiplier and width are passed as states, so the
    // coroutine reads their values when it runs, not when the event fires.
    `$scope`.launch(
        block =
            SwipeDragCoroutine(
                `$offset`,
                p2,
                `$directionMultiplier`,
                `$contextMenuWidth`,
            ),
    )
  }
}
