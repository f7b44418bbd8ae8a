package x

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Density
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Minified compose-foundation gesture names.

/**
 * waitForUpOrCancellation(pass) on the pointer scope this is: the release, or null when the gesture was
 * cancelled. Declared on Density (the scope's supertype) so that the compiled gesture lambdas, which hold
 * the scope as a plain parameter, can call it; the wait itself runs as an extension of the scope.
 */
@Suppress("UNCHECKED_CAST")
suspend fun Density.awaitRelease(pass: PointerEventPass): PointerInputChange? {
    val scope = this as AwaitPointerEventScope
    val wait: suspend AwaitPointerEventScope.() -> PointerInputChange? = { waitForUpOrCancellation(pass) }
    return suspendCoroutineUninterceptedOrReturn { cont ->
        (wait as (AwaitPointerEventScope, Continuation<PointerInputChange?>) -> Any?).invoke(scope, cont)
    }
}

/** ScrollExtensionsKt.animateScrollBy(state, distance in px, spec), called from a compiled state machine. */
object K0_2 {
    @JvmStatic
    fun a(
        state: androidx.compose.foundation.gestures.ScrollableState,
        distance: Int,
        spec: androidx.compose.animation.core.AnimationSpec<Float>,
        continuation: Continuation<*>,
    ): Any? = app.compose.ComposeJobs.call(continuation) {
        state.animateScrollBy(distance.toFloat(), spec)
    }
}

/** androidx.compose.foundation.gestures.Orientation */
typealias m0_2 = androidx.compose.foundation.gestures.Orientation

/** TapGestureDetectorKt (merged statics), for Java callers. */
object r1_2 {
    /**
     * detectTapGestures(onDoubleTap, onLongPress, onPress, onTap) with its `$default` mask (bit 0:
     * no double-tap handler, bit 1: no long-press handler), run on the caller's continuation.
     * [onPress] is a suspend `PressGestureScope.(Offset) -> Unit`, [onTap] an `(Offset) -> Unit`.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(
        scope: androidx.compose.ui.input.pointer.PointerInputScope,
        onPress: Any?,
        onTap: Any?,
        continuation: kotlin.coroutines.Continuation<*>,
        @Suppress("UNUSED_PARAMETER") mask: Int,
    ): Any? = app.compose.ComposeJobs.call(continuation) {
        scope.detectTapGestures(
            onPress = onPress as suspend androidx.compose.foundation.gestures.PressGestureScope.(androidx.compose.ui.geometry.Offset) -> Unit,
            onTap = (onTap as ((Any?) -> Any?)?)?.let { tap -> { offset: androidx.compose.ui.geometry.Offset -> tap(offset); Unit } },
        )
    }
}
