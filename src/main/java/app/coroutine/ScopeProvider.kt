package app.coroutine

import kotlinx.coroutines.CoroutineScope

/** Gives the coroutine scope animations run in (LayoutSpec's scope). */
fun interface ScopeProvider {
    fun scope(): CoroutineScope
}
