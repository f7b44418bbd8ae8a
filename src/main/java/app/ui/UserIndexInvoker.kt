package app.ui

/**
 * A lazy list/grid's per-index lambda over [items]. Kind 4 is the content type of an item given
 * no contentType function: the default `{ null }`, asked with the item at that index.
 */
class UserIndexInvoker(private val kind: Int, private val items: List<*>) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        items[(index as Number).toInt()]
        return null
    }
}
