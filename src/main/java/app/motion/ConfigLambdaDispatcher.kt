/*
 * Acts as one function object whose integer kind picks the typed call its input goes to, passing
 * the stored block along each time. Each branch casts the input to the type it expects, so a
 * mismatched input throws ClassCastException. Any kind outside 0 to 5 takes the last branch. Kind
 * 0 first walks the target entry's destination hierarchy, then asks the block for a SizeTransform.
 */
package app.motion

import androidx.compose.animation.AnimatedContentTransitionScope
import app.compose.DrawerState
import app.compose.DrawerValue
import app.io.stream.ByteStream
import app.navigation.NavBackStackEntry
import app.transition.SizeTransform
import io.ktor.client.plugins.api.MonitoringEventHandler as MonitoringEvent
import io.ktor.client.plugins.sse.SSEConfig
import io.ktor.client.plugins.sse.j
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.plugins.websocket.k
import io.ktor.client.plugins.websocket.q
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.a

internal class ConfigLambdaDispatcher(
    private val kind: Int,
    private val block: ((Any?) -> Any?)?,
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val change = input as AnimatedContentTransitionScope<*>
                val destination = (change.to() as NavBackStackEntry).destination as ComposeNavigator.Destination
                visitHierarchy(destination)
                // With no block the result is null rather than an error.
                block?.invoke(change) as SizeTransform?
            }
            1 -> DrawerState(input as DrawerValue, block)
            2 -> MonitoringEvent.a(input, block)
            3 -> j(block, input as SSEConfig)
            4 -> k(block, input as WebSockets.Config)
            5 -> q(block, input as HttpRequestBuilder)
            else -> a(block, input as ByteStream)
        }
    }
}
