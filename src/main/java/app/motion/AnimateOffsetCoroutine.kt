/*
 * Coroutine body that drives a SeekableState from a gesture offset: a positive offset seeks there,
 * and an offset of exactly zero snaps to the entry.
 */
package app.motion

import app.animation.Mutations
import app.animation.SeekableState
import app.animation.SnapToBlock
import app.navigation.NavBackStackEntry
import kotlinx.coroutines.CoroutineScope

class AnimateOffsetCoroutine(
    private val offset: Float,
    private val animatable: SeekableState,
    private val item: NavBackStackEntry
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (offset > 0.0f) { animatable.scrollTo(offset, animatable.state.value) }
        // Zero snaps only when a last entry exists and current or state differs from item, under
        // the state's mutex; negative offsets do nothing.
        if (offset == 0.0f) { animatable.last?.let { last ->
            if (animatable.current.value != item || animatable.state.value != item)
                Mutations.mutate(animatable.mutex, SnapToBlock(animatable, item, last, null))
        } }
    }
}
