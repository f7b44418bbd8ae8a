package app.coroutine

// Minified kotlinx.coroutines names under package app.coroutine
// (kotlinx-coroutines-core 1.10: BuildersKt.launch$default(scope, context, start, block, mask, Object)).

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** kotlinx.coroutines.BuildersKt (merged statics): B = launch with its $default mask. */
object B_2 {
    /**
     * launch: mask bit 1 leaves [context] at its default, bit 2 [start]. [block] is a suspend
     * `CoroutineScope.() -> Unit` (a compiled suspend lambda, Function2 at run time).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun B(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block as suspend CoroutineScope.() -> Unit,
        )

    /** NonCancellable: the context a cleanup step runs in so that cancellation does not stop it. */
    @JvmStatic
    fun e(): CoroutineContext = kotlinx.coroutines.NonCancellable
}

/** kotlinx.coroutines.Dispatchers (the object; its members are read through u9.d_2). */
class L_2 private constructor() {
    companion object {
        @JvmField
        val a: L_2 = L_2()
    }
}

/** kotlinx.coroutines.CoroutineStart */
typealias A_2 = CoroutineStart
