package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FiniteAnimationSpec

/** An animation spec of a float motion (the bottom sheet's show, hide and settle specs). */
typealias MotionSpec = FiniteAnimationSpec<Float>

/** An animated float (the bottom sheet's predictive-back progress). */
typealias AnimatedValue = Animatable<Float, AnimationVector1D>
