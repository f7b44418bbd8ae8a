package A7

import com.renrinor.notibyte.v2.auth.domain.model.User

// The app's own merged lambda classes that stayed minified (A7), with the kinds their callers use.

/** A merged key lambda: kind 25 keys a user of the numbers list by its id. */
class n_2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        25 -> (item as User).id
        else -> error("key lambda kind $kind is not used by the compiled callers")
    }
}

/**
 * LazyListScope.items(list, key) adapter (kind 8): the key of the item at an index is [key] of
 * that element of [items].
 */
@Suppress("UNCHECKED_CAST")
class F_2(private val key: Any?, @Suppress("UNUSED_PARAMETER") kind: Int, private val items: List<*>) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = (key as (Any?) -> Any?)(items[index as Int])
}

/**
 * LazyListScope.items(list) content-type adapter (kind 5): the default content type, null, for
 * every element of [items].
 */
class G_2(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") items: List<*>) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = null
}
