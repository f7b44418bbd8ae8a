package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter

/**
 * An Animatable as compiled Java code builds it: Animatable(initialValue, typeConverter,
 * visibilityThreshold, label) with the `$default` [mask] (bit 2: no visibility threshold, bit 3:
 * the default label). [animatable] is the real one; [value], [snapTo] and [animateTo] go to it.
 */
@Suppress("UNCHECKED_CAST")
class AnimatableValue(initialValue: Any?, typeConverter: TwoWayConverter<*, *>, visibilityThreshold: Any?, mask: Int) {
    val animatable: Animatable<Any?, AnimationVector> = Animatable(
        initialValue,
        typeConverter as TwoWayConverter<Any?, AnimationVector>,
        if (mask and 4 != 0) null else visibilityThreshold,
    )

    val value: Any? get() = animatable.value

    suspend fun snapTo(targetValue: Any?) = animatable.snapTo(targetValue)

    /** Animates to [targetValue] with [spec], [onFrame] after each frame. */
    suspend fun animateTo(targetValue: Any?, spec: AnimationSpec<*>, onFrame: (Any?) -> Unit) {
        animatable.animateTo(targetValue, spec as AnimationSpec<Any?>) { onFrame(value) }
    }
}
