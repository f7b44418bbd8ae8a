package app.animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State

// Animation names the Java files of app.ui.layout import from app.animation.

/** tween(durationMillis, easing = easing) with its delay defaulted (mask bit 2). */
class TweenSpec(durationMillis: Int, easing: Easing, mask: Int) :
    FiniteAnimationSpec<Float> by tween(durationMillis, 0, easing)

/** The standard easing curves. */
object Easings {
    /** The standard (fast out, slow in) easing. */
    @JvmField
    val STANDARD: Easing = FastOutSlowInEasing
}

/** What a layout's animation runs in (LayoutState's layoutDirection). */
interface TransitionHolder

/** An animation's progress state (0 when idle). */
class AnimationState(@JvmField val progress: State<Float>)
