@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.sheet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import app.animation.MotionSpec
import kotlinx.coroutines.CoroutineScope

// The modal bottom sheet's state under the names app.sheet gives it: material3's SheetState, whose
// motion specs and anchored-drag state are internal to material3.

typealias SheetState = androidx.compose.material3.SheetState
typealias SheetValue = androidx.compose.material3.SheetValue

/** The spec the sheet animates with when it is shown (SheetState.showMotionSpec). */
var SheetState.showSpec: MotionSpec
    get() = showMotionSpec
    set(value) { showMotionSpec = value }

/** The spec the sheet animates with when it is hidden (SheetState.hideMotionSpec). */
var SheetState.hideSpec: MotionSpec
    get() = hideMotionSpec
    set(value) { hideMotionSpec = value }

/** The spec the sheet settles with after a drag (SheetState.anchoredDraggableMotionSpec). */
var SheetState.settleSpec: MotionSpec
    get() = anchoredDraggableMotionSpec as MotionSpec
    set(value) { anchoredDraggableMotionSpec = value }

/** The sheet's anchored-drag state: its current value, its anchors and its value-change check. */
val SheetState.draggableState: SheetDraggableState get() = SheetDraggableState(this)

class SheetDraggableState(private val sheetState: SheetState) {
    /** The settled value, read through snapshot state so a composition reading it recomposes. */
    val currentValueState: State<SheetValue> = object : State<SheetValue> {
        override val value: SheetValue get() = sheetState.anchoredDraggableState.currentValue
    }

    /** The anchors the sheet has now: each value it can settle at, with its offset. */
    fun anchors(): SheetAnchors {
        val anchors = sheetState.anchoredDraggableState.anchors
        return SheetAnchors(
            SheetValue.entries.filter { anchors.hasAnchorFor(it) }.associateWith { anchors.positionOf(it) }
        )
    }

    /** Whether the sheet may move to [value] (the confirmValueChange the sheet was built with). */
    fun confirmValueChange(value: SheetValue): Boolean {
        val confirm: (SheetValue) -> Boolean = sheetState.confirmValueChange
        return confirm(value)
    }
}

class SheetAnchors(val anchorMap: Map<SheetValue, Float>)

/** Hides the sheet (launched from the sheet's dismiss). */
class HideSheetTask(private val sheetState: SheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheetState.hide()
}

/** Settles the sheet at its partially expanded anchor. */
class PartialExpandTask(private val sheetState: SheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheetState.partialExpand()
}

/** Animates the predictive-back progress back to 0 (the back gesture was let go). */
class ResetAnimationTask(private val animatedValue: Animatable<Float, AnimationVector1D>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animatedValue.animateTo(0f)
    }
}
