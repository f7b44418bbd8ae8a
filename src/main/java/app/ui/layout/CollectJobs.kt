@file:Suppress("UNCHECKED_CAST")

package app.ui.layout

import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Density
import app.animation.AnimatableValue
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A child collector SuspendingCollectJob launches: it follows one animated value of [state] and stamps
 * [LayoutState.lastUpdateTime] (nanoTime) on each new value. A suspend lambda `(CoroutineScope) -> Unit`
 * at run time, as launch takes it.
 */
abstract class LayoutCollectJob(@JvmField val state: LayoutState, @JvmField val density: Density) :
    Function2<Any?, Any?, Any?> {
    /** The value this job follows. */
    abstract fun followed(): AnimatableValue

    suspend fun collect() {
        snapshotFlow { followed().value }.collect { state.lastUpdateTime = System.nanoTime() }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { collect() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** Follows the target value. */
class CollectPositionJob(state: LayoutState, density: Density, continuation: Continuation<*>?) :
    LayoutCollectJob(state, density) {
    override fun followed(): AnimatableValue = state.targetValue
}

/** Follows the current value. */
class CollectSizeJob(state: LayoutState, density: Density, continuation: Continuation<*>?) :
    LayoutCollectJob(state, density) {
    override fun followed(): AnimatableValue = state.currentValue
}

/** Follows the start value. */
class CollectOffsetJob(state: LayoutState, density: Density, continuation: Continuation<*>?) :
    LayoutCollectJob(state, density) {
    override fun followed(): AnimatableValue = state.startValue
}

/** Follows the end value. */
class CollectAnimationJob(state: LayoutState, density: Density, continuation: Continuation<*>?) :
    LayoutCollectJob(state, density) {
    override fun followed(): AnimatableValue = state.endValue
}
