package ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * Holds an animated Float (ScreenProvider kind 12 creates it at 0); [state].value() is its
 * current value (DependencyFactory kind 3).
 */
class ComposeContext(animatable: Animatable<Float, AnimationVector1D>) {
    val state: AnimatedFloat = AnimatedFloat(animatable)

    @Suppress("UNCHECKED_CAST")
    constructor(value: app.animation.AnimatableValue) : this(value.animatable as Animatable<Float, AnimationVector1D>)
}

class AnimatedFloat(val animatable: Animatable<Float, AnimationVector1D>) {
    fun value(): Float = animatable.value
}
