package u9

// Minified kotlinx.coroutines names, GUIDE.md section 3.

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Holder of Dispatchers.IO (field B). */
object d_2 {
    @JvmField
    val B: CoroutineDispatcher = Dispatchers.IO
}
