package app.coroutine

import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** kotlinx.coroutines builders as the app calls them (statics, reachable from Java). */
public object CoroutineBuilders {
    /** A coroutine dispatcher running its blocks on [executor]. */
    @JvmStatic
    public fun toDispatcher(executor: Executor): kotlinx.coroutines.CoroutineDispatcher =
        executor.asCoroutineDispatcher()

    /** launch with its defaults: a null [context] or [start] takes the default of launch. */
    @JvmStatic
    public fun launchWithDefaults(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int,
    ): Job = scope.launch(
        if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (defaults and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        block,
    )
}
