package u9

// Minified kotlinx.coroutines names.

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Holder of Dispatchers.IO (field B). */
object d_2 {
    @JvmField
    val B: CoroutineDispatcher = Dispatchers.IO
}
