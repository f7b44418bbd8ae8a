/*
 * Suspends until the given drawer finishes opening; DrawerStateAction launches it for kind 0.
 */
package app.main.flow

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

class OpenDrawerCoroutine(val drawerState: DrawerState) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        drawerState.open()
    }
}
