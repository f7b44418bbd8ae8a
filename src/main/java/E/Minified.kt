package E

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

// Minified names of androidx.compose.foundation.lazy.grid (E).

/** LazyGridScope (the grid's interval content, which compiled items(...) calls add to). */
typealias i_2 = LazyGridScope

/** The grid's list of intervals (d): adding one (a) is LazyGridScope.items over it. */
val LazyGridScope.d: Intervals get() = Intervals(this)

class Intervals(private val scope: LazyGridScope) {
    /** addInterval(count, interval): the interval's items join the grid. */
    @Suppress("UNCHECKED_CAST")
    fun a(count: Int, interval: f_2) {
        scope.items(
            count,
            interval.key as ((Int) -> Any)?,
            interval.span as (LazyGridItemSpanScope.(Int) -> GridItemSpan)?,
            interval.type as (Int) -> Any?,
            app.compose.ComposeBridge.content<@Composable LazyGridItemScope.(Int) -> Unit>(interval.item),
        )
    }
}

/** LazyGridInterval(key, span, type, item). */
class f_2(@JvmField val key: Function1<*, *>?, @JvmField val span: Function2<*, *, *>?, @JvmField val type: Function1<*, *>, @JvmField val item: Any)

object g_2 {
    /** The default span: one cell. */
    @JvmField
    val B: LazyGridItemSpanScope.(Int) -> GridItemSpan = { GridItemSpan(1) }
}
