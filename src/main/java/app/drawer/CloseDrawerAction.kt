@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.drawer

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The drawer's dismiss accessibility action: closes [drawerState] in [scope] when it may move to
 * Closed; always reports the action handled.
 */
class CloseDrawerAction(private val drawerState: DrawerState, private val scope: CoroutineScope) : () -> Boolean {
    override fun invoke(): Boolean {
        val confirm: (DrawerValue) -> Boolean = drawerState.confirmStateChange
        if (confirm(DrawerValue.Closed)) {
            scope.launch { drawerState.close() }
        }
        return true
    }
}
