/*
 * Wraps the widget-pinning call as a suspend lambda over a coroutine scope, so it can be launched
 * with a view model and context it captured.
 */
package app.activation

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Pins the activation widget (pinWidgetCoroutine), launched by ViewModelLaunchAction. */
class PinWidgetCoroutine(
    private val appViewModel: TrackerViewModel,
    private val context: Context,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Hands the launching scope to pinWidgetCoroutine together with the captured view model and
     * context.
     */
    override suspend fun invoke(scope: CoroutineScope) = pinWidgetCoroutine(scope, appViewModel, context)
}
