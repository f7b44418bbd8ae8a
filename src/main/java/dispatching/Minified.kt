/*
 * Static access to Dispatchers.IO for blocking I/O work.
 */
package dispatching

object DispatcherPool {
    @JvmStatic
    val io: kotlinx.coroutines.CoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.IO
}
