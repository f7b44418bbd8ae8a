/*
 * Holds the menu status in an observable state holder that starts at INITIAL. Equality, hashing
 * and the string form all read the current status. Because the hash changes when the status
 * changes, an instance kept in a hash-based collection goes stale.
 */
package app.menu

import a0.ComposeHelper
import a0.MutableStateHolder

class ContextMenuState {
    val state: MutableStateHolder<MenuStatus> = ComposeHelper.mutableStateOf<MenuStatus>(MenuStatus.INITIAL)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ContextMenuState) return false
        return other.state.getValue() as MenuStatus == state.getValue() as MenuStatus
    }

    override fun hashCode(): Int {
        return (state.getValue() as MenuStatus).hashCode()
    }

    override fun toString(): String {
        return "ContextMenuState(status=${state.getValue() as MenuStatus})"
    }
}
