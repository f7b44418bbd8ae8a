package motion

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.runtime.State

// Compose animation under the readable names the first commit gives it (package motion).

/** A float Animatable (the value compiled callers remember and animate). */
typealias AnimatableValue = Animatable<Float, AnimationVector1D>

/** The animatable's value as a State (Animatable.asState()). */
val <T, V : androidx.compose.animation.core.AnimationVector> Animatable<T, V>.state: State<T>
    get() = asState()

object AnimatableFactory {
    /** Animatable(initialValue) for a float. */
    @JvmStatic
    fun create(initialValue: Float): AnimatableValue = Animatable(initialValue)

    /**
     * spring(dampingRatio, stiffness, visibilityThreshold) with its defaults ([mask] bit 0:
     * dampingRatio = DampingRatioNoBouncy, bit 1: stiffness = StiffnessMedium, bit 2: no threshold).
     */
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringSpec<Any?> =
        SpringSpec(
            dampingRatio = if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
            stiffness = if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
            visibilityThreshold = if (mask and 4 != 0) null else (visibilityThreshold as? app.density.PackedOffset)?.toIntOffset() ?: visibilityThreshold,
        )

    /** The spring spec, as [spring]. */
    @JvmStatic
    fun animationSpec(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringSpec<Any?> =
        spring(dampingRatio, stiffness, visibilityThreshold, mask)
}
