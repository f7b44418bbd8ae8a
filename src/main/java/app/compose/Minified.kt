package app.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Minified member names used by the app.compose coroutine jobs and layout code (GUIDE.md section 3).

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
