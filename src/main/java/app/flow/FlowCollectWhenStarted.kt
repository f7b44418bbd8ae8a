package app.flow

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import runtime.ScopedCollector

// Builds a block that collects this flow into its scope while the lifecycle is at least in the given state.
fun <T> Flow<T>.flowCollectWhenStarted(
    lifecycle: Lifecycle,
    state: Lifecycle.State,
    context: CoroutineContext,
): suspend ProduceStateScope<Any?>.() -> Unit = {
    val scope = this
    lifecycle.repeatOnLifecycle(state) {
        // repeatOnLifecycle cancels collection when the lifecycle drops below the state and
        // restarts it on re-entry; a non-empty context moves collection there first.
        if (context == EmptyCoroutineContext) {
            this@flowCollectWhenStarted.collect(ScopedCollector(scope, 2))
        } else {
            withContext(context) {
                this@flowCollectWhenStarted.collect(ScopedCollector(scope, 3))
            }
        }
    }
}
