package r9

import kotlin.coroutines.CoroutineContext

// Minified names of kotlinx.coroutines.flow.internal (r9).

/** SafeCollector (internal): the context a flow is collected in (B), which emissions must keep. */
class s_2(@JvmField val B: CoroutineContext)
