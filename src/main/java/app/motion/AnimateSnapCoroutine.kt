/*
 * Coroutine body that settles a seekable transition. If the current entry is not the target, it
 * animates to the target under the mutex. Otherwise it animates the progress fraction back to 0,
 * passing a ScrollCommand built from the scope, state and item.
 */
package app.motion

import app.animation.AnimatableFactory
import app.animation.AnimateToBlock
import app.animation.Mutations
import app.animation.SeekableState
import app.animation.Transition
import app.navigation.NavBackStackEntry
import kotlinx.coroutines.CoroutineScope

class AnimateSnapCoroutine(
    private val animatable: SeekableState,
    private val item: NavBackStackEntry,
    private val spec: Transition
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (animatable.current.value != item) {
            animatable.last?.let { last -> Mutations.mutate(animatable.mutex, AnimateToBlock(item, null, null, animatable, last)) }
        } else {
            // Duration is held in nanoseconds
            val dur = (spec.duration.value as Number).toLong() / 1_000_000
            val fraction = animatable.progress
            val progress = fraction.get()
            // The tween length is progress times duration in ms: a 300,000,000 ns duration gives
            // 300 ms, and progress 0.5 gives a 150 ms tween.
            val tween = AnimatableFactory.tween((fraction.get() * dur).toInt())
            AnimatableFactory.animate(progress, 0.0f, tween, ScrollCommand(scope, animatable, item))
        }
    }
}
