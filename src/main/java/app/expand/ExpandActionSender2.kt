/*
 * Sends a TokenExpireEvent built from one expand-screen action to IoDefaults.segmentPool when it
 * is launched as a coroutine block.
 */
package app.expand

import app.io.defaults.IoDefaults
import app.io.defaults.TokenExpireEvent
import com.renrinor.notibyte.v2.navigation.domain.Screens
import kotlinx.coroutines.CoroutineScope

class ExpandActionSender2(private val screenAction: Screens.ExpandScreenAction) : suspend (CoroutineScope) -> Unit {
    // Sends the action's id and number to the shared event channel.
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs on Dispatchers.IO when launched from branch 0 of ExpandPageActions.
        IoDefaults.segmentPool.send(
            TokenExpireEvent(
                userId = screenAction.id,
                number = screenAction.number,
            )
        )
    }
}
