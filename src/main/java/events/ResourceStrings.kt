package events

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.compose.ComposeBridge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/** Merged statics under this facade name (compiled-Compose callers pass the composer). */
object ResourceStrings {
    /**
     * Collects [flow] while the screen is at least STARTED and hands each event to [onEvent], on
     * the main thread at once; [key1] and [key2] restart the collection when they change.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun observeAsEvents(flow: Flow<*>, key1: Any?, key2: Any?, onEvent: Any, composer: Composer, changed: Int) =
        ComposeBridge.call(composer) {
            val handler = rememberUpdatedState(ComposeBridge.content<(Any?) -> Unit>(onEvent))
            val owner = LocalLifecycleOwner.current
            LaunchedEffect(owner.lifecycle, key1, key2) {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    withContext(Dispatchers.Main.immediate) {
                        flow.collect { handler.value(it) }
                    }
                }
            }
        }
}
