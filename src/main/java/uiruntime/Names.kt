package uiruntime

import androidx.compose.runtime.Composer

// The Compose runtime under the readable names app/plan's compiled lambdas give it (package uiruntime).

object ComposeUtils {
    /** updateChangedFlags: the `$changed` bits a restarted group passes on. */
    @JvmStatic
    fun mergeChangedFlags(flags: Int): Int = a0.b_2.D(flags)

    /** Updater.set(value, block) on the node being emitted (a0.b_2.A). */
    @JvmStatic
    fun setNodeProperty(composer: Composer, value: Any?, block: Any?) = a0.b_2.A(composer, value, block)
}
