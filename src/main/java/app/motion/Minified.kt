@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.motion

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import kotlinx.coroutines.flow.StateFlow

// Minified names of the navigation library that the Compose navigator copy (ComposeNavigator) uses.

/**
 * Navigator under the minified member names the copy overrides: [a] createDestination, [d] navigate,
 * [e] popBackStack; [b] is the navigator's state (protected in Navigator, so it is read here).
 */
abstract class M_2<D : NavDestination> : Navigator<D>() {
    private var stateRef: NavigatorStateRef? = null

    abstract fun a(): D

    open fun d(entries: List<NavBackStackEntry>, options: NavOptions?) = super.navigate(entries, options, null)

    open fun e(entry: NavBackStackEntry, saveState: Boolean) = super.popBackStack(entry, saveState)

    /** The navigator's state, with the members the copy reads by their minified names. */
    fun b(): NavigatorStateRef = stateRef?.takeIf { it.state === state } ?: NavigatorStateRef(state).also { stateRef = it }

    final override fun createDestination(): D = a()

    final override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) =
        d(entries, navOptions)

    final override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) = e(popUpTo, savedState)
}

/**
 * NavigatorState as the copy reaches it (its private fields were inlined): [c] the transitions in progress,
 * [e] the back stack, [f] push, [e] (entry, saveState) popWithTransition, [h] the controller's back queue.
 * Everything goes through NavigatorState's public API.
 */
class NavigatorStateRef(val state: NavigatorState) {
    /** Entries marked as transitioning before they were pushed: they join the transitions on push. */
    private val pending = LinkedHashSet<NavBackStackEntry>()

    val c: TransitionsRef = TransitionsRef(this)
    val e: BackStackRef = BackStackRef(state)
    val h: ControllerRef get() = ControllerRef(BackQueueRef(state.backStack.value))

    /** push: the entry joins the back stack (then any transition marked for it starts). */
    fun f(entry: NavBackStackEntry) {
        state.push(entry)
        startPending()
    }

    /** markTransitionComplete: the entry's transition has finished. */
    fun c(entry: NavBackStackEntry) = state.markTransitionComplete(entry)

    /** popWithTransition. */
    fun e(entry: NavBackStackEntry, saveState: Boolean) = state.popWithTransition(entry, saveState)

    internal fun setTransitions(update: Set<NavBackStackEntry>) {
        val current = state.transitionsInProgress.value
        for (entry in current) if (entry !in update) state.markTransitionComplete(entry)
        for (entry in update) if (entry !in current) pending.add(entry)
        startPending()
    }

    private fun startPending() {
        val backStack = state.backStack.value
        val ready = pending.filter { entry -> backStack.any { it === entry } }
        pending.removeAll(ready.toSet())
        for (entry in ready) state.prepareForTransition(entry)
    }
}

/** The transitions in progress: [value] the set, [i] (expected, new) sets it (the expected value is not checked). */
class TransitionsRef(private val owner: NavigatorStateRef) {
    val value: Set<NavBackStackEntry> get() = owner.state.transitionsInProgress.value

    fun i(expected: Any?, update: Set<NavBackStackEntry>): Boolean {
        owner.setTransitions(update)
        return true
    }
}

/** The back stack: [A] its state flow. */
class BackStackRef(state: NavigatorState) {
    val A: StateFlow<List<NavBackStackEntry>> = state.backStack
}

/** The navigation controller behind the state: [b] its state, whose [BackQueueRef.f] is the back queue. */
class ControllerRef(val b: BackQueueRef)

class BackQueueRef(val f: List<NavBackStackEntry>)

/** setMaxLifecycle. */
fun NavBackStackEntry.c(state: Lifecycle.State) {
    maxLifecycle = state
}

/** A navigation graph among a destination's parents (the Compose graph navigator's ComposeNavGraph is a NavGraph). */
typealias GraphDestination = androidx.navigation.NavGraph

/** The entry the content change goes to (AnimatedContentTransitionScope.targetState). */
fun androidx.compose.animation.AnimatedContentTransitionScope<*>.to(): Any? = targetState

/** The entry the content change comes from (AnimatedContentTransitionScope.initialState). */
fun androidx.compose.animation.AnimatedContentTransitionScope<*>.from(): Any? = initialState

/** The last element, or null (the controller's current back stack entry is its back queue's last). */
fun <T> List<T>.l(): T? = lastOrNull()

/** The entry's id. */
val NavBackStackEntry.F: String get() = id

/** Transition: [a] its state holder (a.d() the current state), [d] its target state. */
val <S> androidx.compose.animation.core.Transition<S>.a: TransitionStateRef<S> get() = TransitionStateRef(this)

val <S> androidx.compose.animation.core.Transition<S>.d: TargetStateRef<S> get() = TargetStateRef(this)

class TransitionStateRef<S>(private val transition: androidx.compose.animation.core.Transition<S>) {
    /** The state the transition is in (currentState). */
    fun d(): S = transition.currentState
}

class TargetStateRef<S>(private val transition: androidx.compose.animation.core.Transition<S>) {
    val value: S get() = transition.targetState
}

// The z-index map's open-addressing storage (ObjectFloatMap's published fields): a metadata words,
// b keys, c values, d capacity, e size.

val <K> androidx.collection.ObjectFloatMap<K>.a: LongArray get() = this.metadata

val <K> androidx.collection.ObjectFloatMap<K>.b: Array<Any?> get() = this.keys

val <K> androidx.collection.ObjectFloatMap<K>.c: FloatArray get() = this.values

val <K> androidx.collection.ObjectFloatMap<K>.d: Int get() = this._capacity

var <K> androidx.collection.ObjectFloatMap<K>.e: Int
    get() = this._size
    set(value) {
        this._size = value
    }

// SeekableTransitionState as the copy reads it (its transition and mutex are private; see app.animation.Mutations).

/** The state's transition stand-in: the state itself (its snapTo/animateTo check the transition). */
val androidx.compose.animation.core.SeekableTransitionState<Any?>.last: Any get() = this

/** The state's mutex stand-in: the state itself. */
val androidx.compose.animation.core.SeekableTransitionState<Any?>.mutex: Any get() = this

/** The state the transition is in ([StateValue.value] currentState). */
val androidx.compose.animation.core.SeekableTransitionState<Any?>.current: StateValue get() = StateValue { currentState }

/** The state the transition goes to ([StateValue.value] targetState). */
val androidx.compose.animation.core.SeekableTransitionState<Any?>.state: StateValue get() = StateValue { targetState }

/** The seek fraction ([FractionRef.get]). */
val androidx.compose.animation.core.SeekableTransitionState<Any?>.progress: FractionRef get() = FractionRef(this)

class StateValue(private val read: () -> Any?) {
    val value: Any? get() = read()
}

class FractionRef(private val state: androidx.compose.animation.core.SeekableTransitionState<Any?>) {
    fun get(): Float = state.fraction
}

/** seekTo(fraction, targetState). */
suspend fun androidx.compose.animation.core.SeekableTransitionState<Any?>.scrollTo(fraction: Float, targetState: Any?) =
    seekTo(fraction, targetState)

/** The transition's total duration in nanoseconds ([DurationValue.value]). */
val androidx.compose.animation.core.Transition<*>.duration: DurationValue get() = DurationValue(totalDurationNanos)

class DurationValue(val value: Long)

// An ending interaction's starting interaction.

val androidx.compose.foundation.interaction.HoverInteraction.Exit.target: Any get() = enter

val androidx.compose.foundation.interaction.FocusInteraction.Unfocus.target: Any get() = focus

val androidx.compose.foundation.interaction.PressInteraction.Release.target: Any get() = press

val androidx.compose.foundation.interaction.PressInteraction.Cancel.target: Any get() = press

/** Sets the state's float value. */
fun androidx.compose.runtime.MutableFloatState.set(value: Float) {
    floatValue = value
}

// The navigation controller's restore state. NavController keeps the fields private; the copy's reads are
// collected here and handed back to its public restoreState under the keys they were saved with.

private val restoreStates = java.util.WeakHashMap<androidx.navigation.NavController, NavRestoreState>()

/** The controller's state to restore (collected until [deepLinkHandled] is set, the copy's last write). */
val androidx.navigation.NavHostController.navigatorState: NavRestoreState
    get() = restoreStates.getOrPut(this) { NavRestoreState(this) }

/** Whether the controller has handled its deep link; setting it restores the collected state. */
var androidx.navigation.NavHostController.deepLinkHandled: Boolean
    get() = saveState()?.getBoolean("android-support-nav:controller:deepLinkHandled") ?: false
    set(value) {
        (restoreStates.remove(this) ?: NavRestoreState(this)).restore(value)
    }

class NavRestoreState(private val controller: androidx.navigation.NavController) {
    var navigatorStateToRestore: android.os.Bundle? = null
    var backStackToRestore: Array<android.os.Parcelable>? = null
    val backStackStates = LinkedHashMap<String, ArrayDeque<app.navigation.NavBackStackEntryState>>()
    val backStackMap = LinkedHashMap<Int, String?>()

    fun restore(deepLinkHandled: Boolean) {
        val key = "android-support-nav:controller:"
        val bundle = android.os.Bundle()
        navigatorStateToRestore?.let { bundle.putBundle(key + "navigatorState", it) }
        backStackToRestore?.let { bundle.putParcelableArray(key + "backStack", it) }
        if (backStackMap.isNotEmpty()) {
            bundle.putIntArray(key + "backStackDestIds", backStackMap.keys.toIntArray())
            bundle.putStringArrayList(key + "backStackIds", ArrayList(backStackMap.values.map { it ?: "" }))
        }
        if (backStackStates.isNotEmpty()) {
            bundle.putStringArrayList(key + "backStackStates", ArrayList(backStackStates.keys))
            for ((id, states) in backStackStates) {
                bundle.putParcelableArray(key + "backStackStates:" + id, states.map { it.state }.toTypedArray())
            }
        }
        if (deepLinkHandled) bundle.putBoolean(key + "deepLinkHandled", true)
        controller.restoreState(bundle)
    }
}

/** The module's single factories created at start (Koin's eagerInstances). */
val app.session3.Session.eagerFactories: LinkedHashSet<org.koin.core.instance.SingleInstanceFactory<*>> get() = listeners

/** The module's factories by "type:qualifier" key (Koin's mappings). */
val app.session3.Session.mappings: LinkedHashMap<String, org.koin.core.instance.InstanceFactory<*>> get() = entries

/** A list item drawn by a composable lambda (item scope, composer, changed). */
fun androidx.compose.foundation.lazy.LazyListScope.item(content: i0.d_2) {
    @Suppress("UNCHECKED_CAST")
    item(content = content as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)
}
