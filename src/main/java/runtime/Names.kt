package runtime

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// The compose runtime under the readable names the first commit gives it (package runtime).
// Composer stands for the runtime's own composer the compiled code is handed.

typealias Composer = androidx.compose.runtime.Composer

/** A tab selection: the index of the current tab. */
typealias TabState = MutableIntState

/** A mutable state holding any value. */
typealias MutableValueState = MutableState<Any?>

/** The current tab index (MutableIntState.intValue). */
fun MutableIntState.current(): Int = intValue

/** The state's value (State.value). */
fun <T> State<T>.getValue(): T = value

/** Whether the composer may skip this group (Composer.skipping). */
fun Composer.isSkipping(): Boolean = skipping

/** Whether the composer may skip this group (Composer.skipping). */
fun Composer.skipping(): Boolean = skipping

/** Closes the innermost group: a node (endNode) when [node] is true, else a replace group. */
fun Composer.end(node: Boolean) {
    if (node) endNode() else endReplaceGroup()
}

/** The composition locals in scope here (Composer.currentCompositionLocalMap). */
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

/** The value of a composition local here (Composer.consume). */
fun <T> Composer.readLocal(local: CompositionLocal<T>): T = consume(local)

object ComposerSupport {
    /** updateChangedFlags: the `$changed` bits a restarted group passes on. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = a0.b_2.D(flags)

    /** Updater.set: applies [block] to the current node when inserting or when [value] changed. */
    @JvmStatic
    fun setNodeValue(composer: Composer, value: Any?, block: Any?) = a0.b_2.A(composer, value, block)
}

/** Updater.set under the name the layouts of app.ui2 give it. */
object NodeUpdates {
    @JvmStatic
    fun set(composer: Composer, value: Any?, block: Any?) = a0.b_2.A(composer, value, block)
}

/** Updater.set under the name the layouts of app.ui2 give it. */
object NodeUpdater {
    @JvmStatic
    fun set(composer: Composer, value: Any?, block: Any?) = a0.b_2.A(composer, value, block)
}

/** Composer.Empty: what rememberedValue() gives for a slot not written yet. */
object ComposerEmptyValue {
    @JvmField
    val empty: Any = androidx.compose.runtime.Composer.Empty
}

/** Static helpers of compiled Compose code, for Java callers. */
object ComposeHelper {
    /** updateChangedFlags: the `$changed` bits a restarted group passes on. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = a0.b_2.D(flags)
}
