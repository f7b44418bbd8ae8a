package app.motion

import app.animation.SeekableState
import app.navigation.NavBackStackEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The settle animation's frame callback (value, velocity): each value is applied to the seekable state
 * in [scope] (seek while above 0, snap to [item] at 0).
 */
class ScrollCommand(
    private val scope: CoroutineScope,
    private val animatable: SeekableState,
    private val item: NavBackStackEntry,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        scope.launch { AnimateOffsetCoroutine(value, animatable, item).invoke(this) }
    }
}
