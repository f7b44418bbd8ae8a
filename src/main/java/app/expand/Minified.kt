package app.expand

import android.os.Bundle
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ColorScheme
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import D.p as lazyItems
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsNode
import app.compose.ComposeBridge

// Names app.expand uses for library members.

/** The virtual id a node is known by to the platform autofill service: its semantics id. */
val SemanticsNode.semanticsId: Int get() = id

/** AbstractComposeView.Content() (V.G1_2) with the `$changed` bits first, as ComposeContentLambda passes them. */
fun V.G1_2.a(changed: Int, composer: Composer) = ComposeBridge.call(composer) { Content() }

// ColorScheme fields under their minified names (V.f0_2 field order), as Colors.
/** secondary */
val ColorScheme.f: Color get() = secondary
/** background */
val ColorScheme.n: Color get() = background
/** onBackground */
val ColorScheme.o: Color get() = onBackground
/** surfaceVariant */
val ColorScheme.r: Color get() = surfaceVariant

/**
 * LazyListScope.items(count, key, contentType, itemContent) with the compiled lambda classes the
 * callers build (the key and content-type adapters, a composable lambda): D's items.
 */
fun LazyListScope.items(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Function4<*, *, *, *, *>) =
    lazyItems(count, key, contentType, itemContent)

/**
 * NavController.addEntryToBackStack(node, finalArgs, backStackEntry, restoredEntries) (G2.i_2.a),
 * the step of a state restore that puts one restored entry back: the library's own method, reached
 * through its public synthetic accessor.
 */
fun NavController.a(destination: NavDestination, args: Bundle?, entry: NavBackStackEntry, restoredEntries: List<*>) {
    NavController::class.java.getMethod(
        "access\$addEntryToBackStack", NavController::class.java, NavDestination::class.java, Bundle::class.java,
        NavBackStackEntry::class.java, List::class.java,
    ).invoke(null, this, destination, args, entry, restoredEntries)
}

// PhoneUiLambda's names: the lazy list DSL, state reads, and the layout,
// drawing and semantics members of the material3 lambdas merged into it.

/** LazyListScope.items(count, key, contentType, itemContent) with compiled lambda classes: D's items. */
fun LazyListScope.p(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Function4<*, *, *, *, *>) =
    lazyItems(count, key, contentType, itemContent)

/** State.value. */
fun <T> androidx.compose.runtime.State<T>.getValue(): T = value

/** The user the main screen's rename dialog is about. */
val app.users.action.MainScreenState.user: com.renrinor.notibyte.v2.auth.domain.model.User?
    get() = selectedUserToEditName

/** The number typed in the add-number flow. */
val app.activation.ActivationViewModel.number: kotlinx.coroutines.flow.StateFlow<String> get() = numberInput

/** Placeable.width */
val androidx.compose.ui.layout.Placeable.A: Int get() = width

/** Placeable.height */
val androidx.compose.ui.layout.Placeable.B: Int get() = height

/** Placeable.PlacementScope.placeRelative(placeable, x, y) (the PlacementScope statics). */
fun h(scope: androidx.compose.ui.layout.Placeable.PlacementScope, placeable: androidx.compose.ui.layout.Placeable, x: Int, y: Int) =
    with(scope) { placeable.placeRelative(x, y) }

/** Dp.roundToPx() of a dp value. */
fun androidx.compose.ui.unit.Density.W(dp: Float): Int = with(this) { androidx.compose.ui.unit.Dp(dp).roundToPx() }

/** Dp.toPx() of a dp value. */
fun androidx.compose.ui.unit.Density.B(dp: Float): Float = with(this) { androidx.compose.ui.unit.Dp(dp).toPx() }

/** Ruler.current(defaultValue): the ruler's position here, or [default] when none is set. */
fun androidx.compose.ui.layout.Placeable.PlacementScope.b(ruler: androidx.compose.ui.layout.Ruler, default: Float): Float =
    with(this) { ruler.current(default) }

/** Job.invokeOnCompletion(handler). */
fun kotlinx.coroutines.Job.y(handler: (Throwable?) -> Unit) = invokeOnCompletion(handler)

/** SemanticsPropertyReceiver.set(key, value). */
fun <T> androidx.compose.ui.semantics.SemanticsPropertyReceiver.i(key: androidx.compose.ui.semantics.SemanticsPropertyKey<T>, value: T) =
    set(key, value)

/** DrawScope.layoutDirection */
fun androidx.compose.ui.graphics.drawscope.DrawScope.getLayoutDirection(): androidx.compose.ui.unit.LayoutDirection = layoutDirection

/** PaddingValues.calculateStartPadding, in dp. */
fun androidx.compose.foundation.layout.PaddingValues.b(layoutDirection: androidx.compose.ui.unit.LayoutDirection): Float =
    calculateStartPadding(layoutDirection).value

/** PaddingValues.calculateEndPadding, in dp. */
fun androidx.compose.foundation.layout.PaddingValues.a(layoutDirection: androidx.compose.ui.unit.LayoutDirection): Float =
    calculateEndPadding(layoutDirection).value

private fun androidx.compose.ui.geometry.Size.packed(): Long =
    (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)

/** The draw scope's DrawContext as the label cutout reads it: [e] its size (packed), [B] its transform. */
val androidx.compose.ui.graphics.drawscope.ContentDrawScope.A: DrawContextRef get() = DrawContextRef(drawContext)

class DrawContextRef(private val context: androidx.compose.ui.graphics.drawscope.DrawContext) {
    fun e(): Long = context.size.packed()
    val B: DrawTransformRef get() = DrawTransformRef(context)
}

/** The draw context's transform step: [m] the size to restore, [e] the canvas, [b] the DrawTransform over the context. */
class DrawTransformRef(val context: androidx.compose.ui.graphics.drawscope.DrawContext) {
    fun m(): Long = context.size.packed()
    fun e(): androidx.compose.ui.graphics.Canvas = context.canvas
    val b: Any get() = v3.f_2(l4.g_2(context))
}

/** Canvas.save() */
fun androidx.compose.ui.graphics.Canvas.p() = save()

/** Canvas.clipRect(left, top, right, bottom, clipOp): 0 is ClipOp.Difference, 1 Intersect. */
fun androidx.compose.ui.graphics.Canvas.k(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) =
    clipRect(left, top, right, bottom, if (clipOp == 0) androidx.compose.ui.graphics.ClipOp.Difference else androidx.compose.ui.graphics.ClipOp.Intersect)

/** MeasureScope.isLookingAhead */
fun androidx.compose.ui.layout.MeasureScope.x(): Boolean = isLookingAhead

/** AnchoredDraggableState.anchors */
fun androidx.compose.foundation.gestures.AnchoredDraggableState<Any?>.d(): androidx.compose.foundation.gestures.DraggableAnchors<Any?> = anchors

/** DraggableAnchors.positionOf(value) */
fun androidx.compose.foundation.gestures.DraggableAnchors<Any?>.d(value: Any?): Float = positionOf(value)

/** AnchoredDraggableState.targetValue, as a state. */
val androidx.compose.foundation.gestures.AnchoredDraggableState<Any?>.h: androidx.compose.runtime.State<Any?>
    get() = object : androidx.compose.runtime.State<Any?> {
        override val value: Any? get() = this@h.targetValue
    }

/** AnchoredDraggableState.requireOffset() */
fun androidx.compose.foundation.gestures.AnchoredDraggableState<Any?>.f(): Float = requireOffset()

private val motionFramePlacement = java.util.WeakHashMap<androidx.compose.ui.layout.Placeable.PlacementScope, Boolean>()

/** Whether the next placements are in the motion frame of reference (withMotionFrameOfReferencePlacement). */
var androidx.compose.ui.layout.Placeable.PlacementScope.a: Boolean
    get() = motionFramePlacement[this] == true
    set(value) { motionFramePlacement[this] = value }

/** Placeable.place(x, y, zIndex), in the motion frame of reference while [a] is set. */
fun androidx.compose.ui.layout.Placeable.PlacementScope.e(placeable: androidx.compose.ui.layout.Placeable, x: Int, y: Int, zIndex: Float) {
    if (a) withMotionFrameOfReferencePlacement { placeable.place(x, y, zIndex) } else with(this) { placeable.place(x, y, zIndex) }
}
