package motion

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.VectorConverter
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

/** The spec an item's appearance animates with (app.animation.AnimationController's targets). */
class AnimationTarget(val spec: androidx.compose.animation.core.FiniteAnimationSpec<Float>)

/** The converters app.animation.AnimationController's animatables use. */
object AnimationConverters {
    /** A packed IntOffset (app.density.PackedOffset) to and from a 2D vector. */
    @JvmField
    val OFFSET_TO_VECTOR: androidx.compose.animation.core.TwoWayConverter<app.density.PackedOffset, androidx.compose.animation.core.AnimationVector2D> =
        androidx.compose.animation.core.TwoWayConverter(
            { androidx.compose.animation.core.AnimationVector2D((it.packedValue shr 32).toInt().toFloat(), it.packedValue.toInt().toFloat()) },
            { app.density.PackedOffset((Math.round(it.v1).toLong() shl 32) or (Math.round(it.v2).toLong() and 0xFFFFFFFFL)) },
        )

    /** Float.VectorConverter. */
    @JvmField
    val FLOAT_TO_VECTOR: androidx.compose.animation.core.TwoWayConverter<Float, androidx.compose.animation.core.AnimationVector1D> =
        Float.VectorConverter
}
