package helpers

// Minified kotlin.comparisons statics imported from helpers.

object AddNumberScreenKt {
    /** compareValues(a, b): nulls first, then natural order. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun compareValues(a: Comparable<*>?, b: Comparable<*>?): Int =
        kotlin.comparisons.compareValues(a as Comparable<Any>?, b as Comparable<Any>?)
}
