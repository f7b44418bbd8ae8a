package app.ui.components

import androidx.compose.runtime.Composer

/**
 * The item content of a lazy list's items(list) { item -> } (kind 1): the index the list asks for
 * is turned into the list's item and handed to [itemContent] (scope, item, composer, changed).
 */
@Suppress("UNCHECKED_CAST")
class LazyItemContentLambda(
    private val items: List<*>,
    private val kind: Int,
    private val itemContent: Any,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = items[(index as Number).toInt()]
        (itemContent as Function4<Any?, Any?, Composer, Int, Any?>)(scope, item, composer as Composer, (changed as Int) and 14)
        return Unit
    }
}
