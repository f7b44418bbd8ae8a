/*
 * Zero-argument action that either opens the drawer in a coroutine or, as a dismiss handler, asks
 * it to close; the order of the constructor arguments picks which.
 */
package app.main.flow

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DrawerStateAction : () -> Any {
    private val kind: Int
    private val drawerState: DrawerState
    private val scope: CoroutineScope

    /**
     * drawerState first gives kind 1, the close branch.
     */
    constructor(drawerState: DrawerState, scope: CoroutineScope) {
        this.kind = 1
        this.drawerState = drawerState
        this.scope = scope
    }

    /**
     * scope first gives kind 0, the open branch.
     */
    constructor(scope: CoroutineScope, drawerState: DrawerState) {
        this.kind = 0
        this.scope = scope
        this.drawerState = drawerState
    }

    override operator fun invoke(): Any = when (kind) {
        0 -> {
            scope.launch(block = OpenDrawerCoroutine(drawerState))
            Unit
        }
        else -> {
            // close is launched only when confirmStateChange allows Closed, since close suspends
            // and needs the scope.
            drawerState.confirmStateChange( DrawerValue.Closed).also { ok ->
                if( ok ){   scope.launch { drawerState.close() } }
            }
            // The dismiss is always reported as handled
            true
        }
    }
}
