package g0

import j9.k

// Minified kotlin.sequences generator iterator.

/**
 * Iterator of a generator sequence (kind 2 of [k]): the first item comes from [k.b] (a function giving the
 * seed), each next one from [k.c] applied to the previous; a null ends the sequence.
 */
class c_2(private val sequence: k) : Iterator<Any?> {
    private var nextItem: Any? = null
    private var state = -2

    @Suppress("UNCHECKED_CAST")
    private fun calcNext() {
        nextItem = if (state == -2) (sequence.b as () -> Any?)() else sequence.c(nextItem)
        state = if (nextItem == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (state < 0) calcNext()
        return state == 1
    }

    override fun next(): Any? {
        if (state < 0) calcNext()
        if (state == 0) throw NoSuchElementException()
        val result = nextItem
        state = -1
        return result
    }
}
