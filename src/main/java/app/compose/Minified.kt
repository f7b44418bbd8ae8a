@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Minified member names used by the app.compose coroutine jobs and layout code.

/** Runs a suspend call for a compiled state machine: its result, or COROUTINE_SUSPENDED until it resumes [continuation]. */
object ComposeJobs {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun call(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/** Animatable's current value as a State (its internal AnimationState). */
val <T, V : androidx.compose.animation.core.AnimationVector> Animatable<T, V>.e: State<T> get() = asState()

/** Animatable<Dp>.snapTo(target), called from a state machine. */
fun Animatable<Dp, AnimationVector1D>.f(target: Dp, continuation: Continuation<*>): Any? =
    ComposeJobs.call(continuation) { snapTo(target) }

/** State.getValue() as compiled code reads it. */
fun <T> State<T>.getValue(): T = value

/** MutableState.setValue(value) as compiled code writes it. */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

/** ScrollState's scroll position (its value holder). */
val ScrollState.a: IntState get() = ReadIntState { value }

/** ScrollState's viewport size (its viewportSize holder). */
val ScrollState.d: IntState get() = ReadIntState { viewportSize }

/** IntState.intValue. */
fun IntState.i(): Int = intValue

private class ReadIntState(private val read: () -> Int) : IntState {
    override val intValue: Int get() = read()
}

/** Dp.value */
val Dp.A: Float get() = value

/** Dp (as its Float value) to whole pixels: roundToPx. */
fun Density.W(dp: Float): Int = Dp(dp).roundToPx()

/** Pixels to Dp, as the Dp's Float value: toDp. */
fun Density.s0(px: Int): Float = px.toDp().value

/** minIntrinsicWidth(height) (as K0.Z) */
fun IntrinsicMeasurable.Z(height: Int): Int = minIntrinsicWidth(height)

/** minIntrinsicHeight(width) (as K0.d) */
fun IntrinsicMeasurable.d(width: Int): Int = minIntrinsicHeight(width)

/** measure(constraints), the Constraints travelling packed in a Long. */
fun Measurable.c(constraints: Long): Placeable = measure(Constraints(constraints))

/** Placeable.width */
val Placeable.A: Int get() = width

/** Placeable.height */
val Placeable.B: Int get() = height

/** placeRelative(placeable, x, y) in this placement scope. */
fun Placeable.PlacementScope.h(placeable: Placeable, x: Int, y: Int) = placeable.placeRelative(x, y)

/** layout(width, height, alignmentLines, placementBlock), the block a compiled Function1 over the placement scope. */
@Suppress("UNCHECKED_CAST")
fun MeasureScope.K(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Function1<Any?, Any?>): MeasureResult =
    layout(width, height, alignmentLines as Map<AlignmentLine, Int>) { placementBlock(this) }

/**
 * The interaction source's interactions flow (a MutableSharedFlow in foundation's MutableInteractionSource),
 * into which app.compose.LaunchPanelJob emits; emitting there is what MutableInteractionSource.emit does.
 */
@Suppress("UNCHECKED_CAST")
val androidx.compose.foundation.interaction.MutableInteractionSource.a: q9.V_2
    get() = q9.SharedFlowRef(interactions as kotlinx.coroutines.flow.MutableSharedFlow<Any?>)
