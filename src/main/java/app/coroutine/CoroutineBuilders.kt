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

    /** launch(block) in [scope] with the default context and start. */
    @JvmStatic
    public fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    /** BuildersKt.launch$default as compiled Java calls it: [block] is a suspend lambda (Function2 at run time). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    public fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, defaults: Int): Job =
        launchWithDefaults(scope, context, start, block as suspend CoroutineScope.() -> Unit, defaults)

    /** The same under the compiled name launch$default. */
    @JvmStatic
    @JvmName("launch\$default")
    public fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, defaults: Int): Job =
        launch(scope, context, start, block, defaults)
}
