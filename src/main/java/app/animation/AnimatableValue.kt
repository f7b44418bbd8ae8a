package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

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

    /** Animates to [target] (a [app.density.FloatValue] is unwrapped) with the default spring. */
    suspend fun animateTo(target: Any?): Any =
        animatable.animateTo(if (target is app.density.FloatValue) target.value else target)

    companion object {
        /**
         * animateTo(target, spec) in its compiled `$default` shape (initial velocity and end listener
         * defaulted), as app.ui.layout.AnimationSpecs calls it; the default spring without a [spec].
         */
        @JvmStatic
        @JvmName("animate\$default")
        fun animateDefault(
            animatable: AnimatableValue, target: Any?, spec: AnimationSpec<*>?, initialVelocity: Any?,
            continuation: kotlin.coroutines.Continuation<Any?>, mask: Int,
        ): Any? = (suspend {
            val value = if (target is app.density.FloatValue) target.value else target
            if (spec != null) animatable.animatable.animateTo(value, spec as AnimationSpec<Any?>)
            else animatable.animatable.animateTo(value)
        }).startCoroutineUninterceptedOrReturn(continuation)
    }
}
