/*
 * Coroutine body that seeks a SeekableState toward the entry just below the top of a back stack
 * list, at the fraction held in a float state.
 */
package app.motion

import app.animation.SeekableState
import app.animation.scrollTo
import androidx.compose.runtime.MutableState
import app.compose.MutableFloatState
import app.compose.get
import app.navigation.NavBackStackEntry
import kotlinx.coroutines.CoroutineScope

class AnimateToLastCoroutine(
    private val animatable: SeekableState,
    private val offsetState: MutableState<Any?>,
    private val progress: MutableFloatState
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // The target is the second-to-last element, so for [A, B, C] it is B; a list with fewer
        // than two elements throws here.
        val target = (offsetState.value as List<Any?>)[(offsetState.value as List<Any?>).size - 2] as NavBackStackEntry
        animatable.scrollTo(progress.get(), target)
    }
}
