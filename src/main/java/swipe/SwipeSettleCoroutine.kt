/*
 * Animates the offset to a rest position: the menu width read at launch when snapToOpen is true,
 * otherwise 0. Unlike the open and close coroutines, it invokes no callback afterwards.
 */
package swipe

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope

class SwipeSettleCoroutine(
    val snapToOpen: Boolean,
    val `$offset`: Animatable<Float, AnimationVector1D>,
    val `$contextMenuWidth`: MutableFloatState,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) {
    if (!snapToOpen) {
      `$offset`.animateTo(0.0f)
    } else {
      val floatVal = `$contextMenuWidth`.floatValue
      `$offset`.animateTo(floatVal)
    }
  }
}
