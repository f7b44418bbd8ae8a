package app.coroutine

import kotlin.coroutines.CoroutineContext

/**
 * Key of a dispatcher kind that sits under the [key] of its base element (ContinuationInterceptor):
 * a context element is found under this key when it is keyed on [key] and [selector] accepts it.
 */
public open class DispatcherKey(
    public val key: CoroutineContext.Key<*>,
    public val selector: (CoroutineContext.Element) -> CoroutineContext.Element?,
) : CoroutineContext.Key<CoroutineContext.Element>
