@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.threadcontext

import kotlin.coroutines.CoroutineContext

object ThreadContexts {
    /** The context's thread context elements (their count or the single element), as kotlinx computes them. */
    fun threadContextElements(context: CoroutineContext): Any = kotlinx.coroutines.internal.threadContextElements(context)
}
