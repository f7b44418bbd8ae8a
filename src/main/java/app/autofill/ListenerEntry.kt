/*
 * Pairs a list of items and an optional callback with a mutable target rectangle. Equality and
 * hash use the items, the target and the callback's identity, while uniqueId, taken from a shared
 * counter, is excluded from both.
 */
package app.autofill

import androidx.compose.ui.geometry.Rect

internal class ListenerEntry(
  val items: List<*>,
  val callback: ((Any?) -> Unit)?
) {
    var target: Rect? = null

    /** A counter identifier unique for this entry. */
    val uniqueId = ListenerIds.counter.addAndGet(1)

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ListenerEntry -> false
        items != other.items -> false
        target != other.target -> false
        callback !== other.callback -> false
        else -> true
    }

    override fun hashCode(): Int = (items.hashCode() * 31 + (target?.hashCode() ?: 0)) * 31 +
        (callback?.hashCode() ?: 0)
}
