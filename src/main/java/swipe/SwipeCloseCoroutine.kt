/*
 * Suspends while animating the offset to the menu width read at launch, then runs `$onOpen`, so
 * the callback fires only after animateTo returns.
 */
package swipe

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope

class SwipeCloseCoroutine(
    val `$offset`: Animatable<Float, AnimationVector1D>,
    val `$onOpen`: () -> Unit,
    val `$contextMenuWidth`: MutableFloatState,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) {
    val floatVal = `$contextMenuWidth`.floatValue
    `$offset`.animateTo(floatVal)
    `$onOpen`.invoke()
  }
}
