package app.animation

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter

/** Values compiled Java code passes to [AnimatableValue]. */
object AnimationConstants {
    /** Float.VectorConverter: the type converter of an animated Float. */
    @JvmField
    val DEFAULT_SPEC: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
}
