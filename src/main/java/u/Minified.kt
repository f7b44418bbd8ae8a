package u

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

// Minified names of androidx.compose.animation.core (u). `mask` is the compiled `$default` bit set.

/** FiniteAnimationSpec<Float>: the spec a motion-scheme token gives (scroll and drag animations). */
typealias k0_2 = androidx.compose.animation.core.FiniteAnimationSpec<Float>

/** Animatable<Dp, AnimationVector1D> (an elevation or offset animated in Dp). */
typealias d_2 = androidx.compose.animation.core.Animatable<androidx.compose.ui.unit.Dp, androidx.compose.animation.core.AnimationVector1D>

/** Easing curves. */
object B_2 {
    @JvmField val a: Easing = FastOutSlowInEasing
    @JvmField val b: Easing = FastOutLinearInEasing
    @JvmField val c: Easing = LinearEasing
}

/** Animation spec factories. */
object e_2 {
    /** tween(durationMillis, delayMillis, easing) with its defaults (300, 0, FastOutSlowInEasing). */
    @JvmStatic
    fun <T> q(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> = tween(
        if (mask and 1 != 0) 300 else durationMillis,
        if (mask and 2 != 0) 0 else delayMillis,
        (if (mask and 4 != 0) null else easing) ?: FastOutSlowInEasing,
    )

    /** spring(dampingRatio, stiffness, visibilityThreshold) with its defaults. */
    @JvmStatic
    fun <T> p(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, mask: Int): SpringSpec<T> = spring(
        if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
        if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
        if (mask and 4 != 0) null else visibilityThreshold,
    )
}

/** animate*AsState statics. */
object h_2 {
    /** animateFloatAsState(targetValue, animationSpec) with its defaults ([mask] bit 1: the default spring). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(targetValue: Float, animationSpec: androidx.compose.animation.core.AnimationSpec<*>?, composer: androidx.compose.runtime.Composer, mask: Int): androidx.compose.runtime.State<Float> =
        app.compose.ComposeBridge.call(composer) {
            androidx.compose.animation.core.animateFloatAsState(
                targetValue,
                (if (mask and 2 != 0) null else animationSpec as androidx.compose.animation.core.AnimationSpec<Float>?) ?: spring(),
                label = "FloatAnimation",
            )
        }
}

/** Transition (animation core). */
typealias z0_2<S> = androidx.compose.animation.core.Transition<S>
