package app.animation

import androidx.compose.animation.core.SeekableTransitionState

// Compose animation under the readable names app.animation gives it.

/** The seekable transition state a navigation host drives while a back gesture is in progress. */
typealias SeekableState = SeekableTransitionState<Any?>

/** Seeks the transition to [fraction] of the way towards [targetState] (SeekableTransitionState.seekTo). */
suspend fun SeekableTransitionState<Any?>.scrollTo(fraction: Float, targetState: Any?) = seekTo(fraction, targetState)

/** The navigation host's transition (animation core Transition, over back stack entries). */
typealias Transition = androidx.compose.animation.core.Transition<*>

/**
 * Runs a block under a seekable state's mutator mutex. The mutex is private to the state and its public
 * snapTo/animateTo, which the blocks call, take it themselves, so the block runs directly.
 */
object Mutations {
    suspend fun mutate(mutex: Any?, block: suspend () -> Unit) = block()
}

/** The state's snap to [targetState] (SeekableTransitionState.snapTo; [transition] is the state's transition). */
class SnapToBlock(
    private val state: SeekableTransitionState<Any?>,
    private val targetState: Any?,
    private val transition: Any?,
    private val fraction: Float?,
) : suspend () -> Unit {
    override suspend fun invoke() = if (fraction != null) state.seekTo(fraction, targetState) else state.snapTo(targetState)
}

/** The state's animation to [targetState] (SeekableTransitionState.animateTo, [spec] null: its default spec). */
class AnimateToBlock(
    private val targetState: Any?,
    private val spec: androidx.compose.animation.core.FiniteAnimationSpec<Float>?,
    private val unused: Any?,
    private val state: SeekableTransitionState<Any?>,
    private val transition: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() = if (spec != null) state.animateTo(targetState, spec) else state.animateTo(targetState)
}

/** Animation core's tween and value animation. */
object AnimatableFactory {
    fun tween(durationMillis: Int): androidx.compose.animation.core.TweenSpec<Float> =
        androidx.compose.animation.core.tween(durationMillis)

    suspend fun animate(
        initialValue: Float,
        targetValue: Float,
        spec: androidx.compose.animation.core.AnimationSpec<Float>,
        block: (Float, Float) -> Unit,
    ) = androidx.compose.animation.core.animate(initialValue, targetValue, 0f, spec, block)
}
