/*
 * Base class for coroutine dispatchers that live in a context under the ContinuationInterceptor
 * key. Subclasses supply dispatch; dispatchChecked forwards to it, limitedParallelism wraps this
 * dispatcher, and the context lookups let a DispatcherKey find a dispatcher through its base key.
 */
package app.coroutine

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

public abstract class CoroutineDispatcher :
  AbstractCoroutineContextElement(ContinuationInterceptor),
  ContinuationInterceptor {

    public companion object Key :
      DispatcherKey(ContinuationInterceptor, { it as? CoroutineDispatcher })

    public abstract fun dispatch(context: CoroutineContext, block: Runnable)

    public open fun dispatchChecked(context: CoroutineContext, block: Runnable) =
      dispatch(context, block)

    public open fun limitedParallelism(parallelism: Int, name: String?): CoroutineDispatcher {
        checkParallelism(parallelism)
        return LimitedDispatcher(this, parallelism, name)
    }

    /**
     * Only Unconfined reports that no dispatch is needed.
     */
    public open fun isDispatchNeeded(context: CoroutineContext): Boolean = this !is Unconfined

    public final override fun <E : CoroutineContext.Element> get(
        key: CoroutineContext.Key<E>
    ): E? {
        // A DispatcherKey matches when it is this element's key or shares its base key. Its
        // selector then decides, returning null when this dispatcher is not of the wanted type.
        if (key is DispatcherKey) {
            @Suppress("UNCHECKED_CAST")
            return if (this.key === key || key.key === this.key) key.selector(this) as E? else null
        }

        if (ContinuationInterceptor === key) {
            @Suppress("UNCHECKED_CAST")
            return this as E
        }

        return null
    }

    public final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        if (key is DispatcherKey) {
            // Removal by a DispatcherKey happens only when the key matches and its selector
            // accepts this dispatcher; otherwise the context is kept unchanged.
            if ((this.key === key || key.key === this.key) && key.selector(this) != null
            ) EmptyCoroutineContext
            else this
        } else if (ContinuationInterceptor === key) EmptyCoroutineContext
        else this

    override fun toString(): String = "${this.javaClass.simpleName}@${ActionType.hexAddress(this)}"
}
