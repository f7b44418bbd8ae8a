package D

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable

// Minified names of androidx.compose.foundation.lazy (D).

typealias c_2 = LazyItemScope
typealias F_2 = LazyListState

/** LazyListScope statics (item with its defaults). */
object j {
    /** item(content): one item with no key and no content type. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun o(scope: LazyListScope, content: Function3<*, *, *, *>) {
        scope.item(content = app.compose.ComposeBridge.content<@Composable LazyItemScope.() -> Unit>(content))
    }

    /** item(content), the same call through a second outlined copy. */
    @JvmStatic
    fun q(scope: LazyListScope, content: Function3<*, *, *, *>) = o(scope, content)
}

/** LazyListScope.items(count, key, contentType, itemContent). */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.p(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Function4<*, *, *, *, *>) {
    items(
        count,
        key as ((Int) -> Any)?,
        contentType as (Int) -> Any?,
        app.compose.ComposeBridge.content<@Composable LazyItemScope.(Int) -> Unit>(itemContent),
    )
}

// ScrollableState queries of LazyListState under their minified names (scroll/ScrollController).
/** canScrollBackward. */
fun LazyListState.a(): Boolean = canScrollBackward
/** canScrollForward. */
fun LazyListState.c(): Boolean = canScrollForward

/** A reorderable item's position provider (kind 3): the position its state holds. */
class m_2(private val position: androidx.compose.runtime.MutableState<*>, private val kind: Int) : () -> androidx.compose.ui.geometry.Offset {
    override fun invoke(): androidx.compose.ui.geometry.Offset = position.value as androidx.compose.ui.geometry.Offset
}
