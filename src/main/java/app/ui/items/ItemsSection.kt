package app.ui.items

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.ComposeBridge
import app.security.ComposeHelpers

/**
 * A horizontal list of [items] with a page indicator under it (ComposeHelpers.NumberList) in compiled form:
 * [key] and [contentType] per item, [indicatorSize] the indicator's dot size, [content] draws one item.
 */
@Suppress("UNCHECKED_CAST")
fun ItemsSection(
    modifier: Modifier?, items: List<Any?>, key: (Any?) -> Any?, contentType: (Any?) -> Any?, indicatorSize: Int,
    content: i0.d_2?, composer: Composer, changed: Int,
) = ComposeBridge.call(composer) {
    ComposeHelpers.NumberList(
        modifier ?: Modifier, items, key as (Any?) -> Any, contentType, indicatorSize,
        content?.let { ComposeBridge.content<@Composable LazyItemScope.(Any?) -> Unit>(it) } ?: {},
    )
}
