/*
 * Animates the offset back to 0 and then invokes the stored callback. SwipeActionLambda passes its
 * `$onClose` here.
 */
package swipe

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class SwipeOpenCoroutine(val `$offset`: Animatable<Float, AnimationVector1D>, val `$onOpen`: () -> Unit) :
    suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) {
    `$offset`.animateTo(0.0f)
    `$onOpen`.invoke()
  }
}
