package app.transition

import androidx.compose.animation.AnimatedContentTransitionScope

// Compose animation's content transitions under the names app.transition gives them.

/** The navigation host's content change: from one back stack entry to another (AnimatedContentTransitionScope). */
typealias TransitionChange = AnimatedContentTransitionScope<*>

typealias EnterTransition = androidx.compose.animation.EnterTransition
typealias ExitTransition = androidx.compose.animation.ExitTransition
typealias SizeTransform = androidx.compose.animation.SizeTransform

/**
 * The content change's transform (ContentTransform): [Transition] builds it from the enter and exit
 * transitions, the target's z offset and the size transform.
 */
typealias Transition = androidx.compose.animation.ContentTransform

// sizeTransform is typed Any? so this factory does not clash with ContentTransform's own constructor.
fun Transition(enter: EnterTransition, exit: ExitTransition, targetOffset: Float, sizeTransform: Any?): Transition =
    androidx.compose.animation.ContentTransform(enter, exit, targetOffset, sizeTransform as SizeTransform?)

/** Each back stack entry's z offset by entry id (a string-keyed float map with its key index and values). */
class OffsetMap {
    private val keys = ArrayList<String>()

    /** The offsets, at the index [findKeyIndex] gives for their key. */
    val values = ArrayList<Float>()

    /** The key's index, or -1 when it has no offset yet. */
    fun findKeyIndex(key: String): Int = keys.indexOf(key)

    operator fun set(key: String, value: Float) {
        val index = findKeyIndex(key)
        if (index >= 0) {
            values[index] = value
        } else {
            keys.add(key)
            values.add(value)
        }
    }
}
