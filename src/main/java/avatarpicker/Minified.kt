package avatarpicker

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Density
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Minified compose-foundation gesture name imported from avatarpicker.

/**
 * awaitFirstDown() on the pointer scope this is. Declared on Density (the scope's supertype) so the compiled
 * gesture lambdas, which hold the scope as a plain parameter, can call it; the wait runs as a scope extension.
 */
@Suppress("UNCHECKED_CAST")
suspend fun Density.awaitReadyItem(): PointerInputChange {
    val scope = this as AwaitPointerEventScope
    val wait: suspend AwaitPointerEventScope.() -> PointerInputChange = { awaitFirstDown() }
    return suspendCoroutineUninterceptedOrReturn { cont ->
        (wait as (AwaitPointerEventScope, Continuation<PointerInputChange>) -> Any?).invoke(scope, cont)
    }
}
