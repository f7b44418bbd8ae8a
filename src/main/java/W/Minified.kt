@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package W

import androidx.compose.material3.internal.animateElevation
import androidx.compose.material3.internal.minimizedAlignment
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.compose.ComposeBridge

// Minified names of androidx.compose.material3.internal (W).

/** material3's Strings lookup: the text of a string resource in the current composition. */
object J_2 {
    @JvmStatic
    fun e(id: Int, composer: Composer): String = ComposeBridge.call(composer) { stringResource(id) }
}

/** material3.internal ElevationKt (internal there): animateElevation, reached from a compiled state machine. */
object N_2 {
    /** Animatable<Dp>.animateElevation(target, from, to) with the continuation of the caller's state machine. */
    @JvmStatic
    fun a(
        animatable: androidx.compose.animation.core.Animatable<androidx.compose.ui.unit.Dp, *>,
        target: Float,
        from: androidx.compose.foundation.interaction.Interaction?,
        to: androidx.compose.foundation.interaction.Interaction?,
        continuation: kotlin.coroutines.Continuation<*>,
    ): Any? = app.compose.ComposeJobs.call(continuation) {
        animatable.animateElevation(androidx.compose.ui.unit.Dp(target), from, to)
    }
}

/** material3's merged offset lambdas; kinds 5 and 6 slide a bubble out of / into view from above its own height. */
class H_2(private val kind: Int) : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int = -fullHeight
}

/** material3.internal TextFieldImplKt: d = the label position's minimized (floating) alignment; a = CommonDecorationBox. */
object i0_2 {
    @JvmStatic
    fun d(position: androidx.compose.material3.TextFieldLabelPosition): androidx.compose.ui.Alignment.Horizontal =
        position.minimizedAlignment

    /** CommonDecorationBox (internal there), compiled form (app.compose.ComposableLambda variant 1). */
    @JvmStatic
    fun a(
        type: Any, value: CharSequence, innerTextField: Any,
        labelPosition: androidx.compose.material3.TextFieldLabelPosition, label: Any?, placeholder: Any?, leadingIcon: Any?,
        trailingIcon: Any?, prefix: Any?, suffix: Any?, supportingText: Any?, singleLine: Boolean, enabled: Boolean,
        isError: Boolean, interactionSource: androidx.compose.foundation.interaction.InteractionSource,
        contentPadding: androidx.compose.foundation.layout.PaddingValues, colors: androidx.compose.material3.TextFieldColors,
        container: Any, composer: Composer, changed: Int, changed1: Int,
    ) {
        val slot = { lambda: Any? -> ComposeBridge.content<(@androidx.compose.runtime.Composable () -> Unit)?>(lambda) }
        ComposeBridge.call(composer) {
            androidx.compose.material3.internal.CommonDecorationBox(
                type as androidx.compose.material3.internal.TextFieldType, value, slot(innerTextField)!!, labelPosition,
                ComposeBridge.content<(@androidx.compose.runtime.Composable androidx.compose.material3.TextFieldLabelScope.() -> Unit)?>(label),
                slot(placeholder), slot(leadingIcon), slot(trailingIcon), slot(prefix), slot(suffix), slot(supportingText),
                singleLine, enabled, isError, interactionSource, contentPadding, colors, slot(container)!!,
            )
        }
    }
}

/**
 * The anchors node of an anchored-drag modifier (DraggableAnchorsNode, private in material3):
 * its state [O] and orientation [Q], which its placement reads (PhoneUiLambda kind 11).
 */
class L_2(
    @JvmField val O: androidx.compose.foundation.gestures.AnchoredDraggableState<Any?>,
    @JvmField val Q: androidx.compose.foundation.gestures.Orientation,
)

/** DraggableAnchorsConfig for a sheet's values. */
internal typealias K_2 = androidx.compose.material3.internal.DraggableAnchorsConfig<androidx.compose.material3.SheetValue>

/** MapDraggableAnchors (private to its file in material3): the anchors of a map of values to positions. */
class U_2<T>(private val anchors: Map<T, Float>) : androidx.compose.material3.internal.DraggableAnchors<T> {
    override fun positionOf(value: T): Float = anchors[value] ?: Float.NaN
    override fun hasAnchorFor(value: T): Boolean = anchors.containsKey(value)
    override fun closestAnchor(position: Float): T? = anchors.minByOrNull { kotlin.math.abs(position - it.value) }?.key
    override fun closestAnchor(position: Float, searchUpwards: Boolean): T? =
        anchors.filter { if (searchUpwards) it.value >= position else it.value <= position }
            .minByOrNull { kotlin.math.abs(position - it.value) }?.key
    override fun minAnchor(): Float = anchors.values.minOrNull() ?: Float.NaN
    override fun maxAnchor(): Float = anchors.values.maxOrNull() ?: Float.NaN
    override val size: Int get() = anchors.size
}
