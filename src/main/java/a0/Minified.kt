@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "NOTHING_TO_INLINE")

package a0

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import app.compose.ComposeBridge
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

// Minified names of the Compose runtime (androidx.compose.runtime).

/** The composer handed to compiled-Compose code (at run time the runtime's ComposerImpl). */
typealias o_2 = Composer
typealias X_2<T> = MutableState<T>
typealias f0_2 = MutableState<Any?>
typealias U0_2<T> = State<T>
typealias c0_2 = MutableIntState
typealias b0_2 = MutableFloatState
typealias E_2 = DisposableEffectResult
typealias F_2 = DisposableEffectScope
typealias i0_2 = CompositionLocalMap
typealias w0_2 = Recomposer
typealias p0_2 = Recomposer.State
/** The type of [k.a] (Composer.Empty). */
typealias S = Any

/** Constructor calls of the snapshot state implementations (internal) go to the public factories. */
fun b0_2(value: Float): MutableFloatState = mutableFloatStateOf(value)
fun c0_2(value: Int): MutableIntState = mutableIntStateOf(value)

/** Composer.Empty, the marker rememberedValue() returns for an empty slot. */
object k {
    @JvmField
    val a: Any = Composer.Empty
}

// Composer members under their minified names.
val Composer.O: Boolean get() = inserting
fun Composer.O() = skipToGroupEnd()
fun Composer.y(): Boolean = skipping
val Composer.P: Int get() = compoundKeyHash
fun Composer.n(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.Z() = startReusableNode()
fun Composer.T() = startNode()
fun <T> Composer.m(factory: () -> T) = createNode(factory)
fun Composer.j0() = useNode()
fun Composer.I(): Any? = rememberedValue()
fun Composer.g0(value: Any?) = updateRememberedValue(value)
fun Composer.V(key: Int) = startReplaceGroup(key)
fun Composer.W(key: Int) = startReplaceableGroup(key)
fun Composer.X(key: Int): Composer = startRestartGroup(key)
fun Composer.s(): ScopeUpdateScope? = endRestartGroup()
/** end(isNode): closes the current node (true) or group (false). */
fun Composer.q(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun <T> Composer.l(local: CompositionLocal<T>): T = consume(local)
fun Composer.h(value: Any?): Boolean = changed(value)
fun Composer.i(value: Boolean): Boolean = changed(value)
fun Composer.e(value: Float): Boolean = changed(value)
fun Composer.f(value: Int): Boolean = changed(value)
fun Composer.g(value: Long): Boolean = changed(value)
fun Composer.j(value: Any?): Boolean = changedInstance(value)
/** shouldExecute(parametersChanged, flags), minified with the flags first. */
fun Composer.L(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
val Composer.a_3: Applier<*> get() = applier

/** RecomposeScopeImpl.block: setting it registers the restart lambda (updateScope). */
var ScopeUpdateScope.d: Function2<Composer, Int, Any?>?
    get() = null
    set(value) {
        if (value != null) updateScope { c, changed -> value.invoke(c, changed) }
    }

/** Merged statics of the runtime (Updater, effects, state factories). */
object b_2 {
    /** Updater.set: applies [block] to the node when inserting or when [value] changed. */
    @JvmStatic
    fun A(composer: Composer, value: Any?, block: Any?) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block as Function2<Any?, Any?, Unit>)
        }
    }

    /** updateChangedFlags. */
    @JvmStatic
    fun D(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** DisposableEffect(key1, key2, effect). */
    @JvmStatic
    fun c(key1: Any?, key2: Any?, effect: Any?, composer: Composer) {
        val e = effect as Function1<DisposableEffectScope, DisposableEffectResult>
        ComposeBridge.call(composer) { DisposableEffect(key1, key2, e) }
    }

    /** LaunchedEffect(key, block). */
    @JvmStatic
    fun f(composer: Composer, key: Any?, block: Any?) {
        val b = block as suspend CoroutineScope.() -> Unit
        ComposeBridge.call(composer) { LaunchedEffect(key, b) }
    }

    /** LaunchedEffect(key1, key2, block). */
    @JvmStatic
    fun g(key1: Any?, key2: Any?, block: Any?, composer: Composer) {
        val b = block as suspend CoroutineScope.() -> Unit
        ComposeBridge.call(composer) { LaunchedEffect(key1, key2, b) }
    }

    /** SideEffect(effect). */
    @JvmStatic
    fun i(effect: Any?, composer: Composer) {
        val e = effect as () -> Unit
        ComposeBridge.call(composer) { SideEffect(e) }
    }

    /** StateFlow.collectAsState(). */
    @JvmStatic
    fun <T> m(flow: StateFlow<T>, composer: Composer, changed: Int): State<T> =
        ComposeBridge.call(composer) { flow.collectAsState() }

    /** rememberCoroutineScope(). */
    @JvmStatic
    fun n(composer: Composer): CoroutineScope = ComposeBridge.call(composer) { rememberCoroutineScope() }

    /** invalidApplier(): the node's applier is not the expected one. */
    @JvmStatic
    fun s(): Nothing = throw IllegalStateException("Invalid applier")

    /** mutableStateOf(value) with the structural policy. */
    @JvmStatic
    fun <T> v(value: T): MutableState<T> = mutableStateOf(value)

    /** rememberUpdatedState(value). */
    @JvmStatic
    fun <T> z(value: T, composer: Composer): State<T> = ComposeBridge.call(composer) { rememberUpdatedState(value) }
}

// State holder names app/menu uses.
/** A snapshot state read and written through getValue/setValue calls. */
class MutableStateHolder<T>(initial: T) {
    private val state = mutableStateOf(initial)
    fun getValue(): T = state.value
    fun setValue(value: T) {
        state.value = value
    }
}

object ComposeHelper {
    /** mutableStateOf(value) behind a [MutableStateHolder]. */
    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableStateHolder<T> = MutableStateHolder(value)
}
