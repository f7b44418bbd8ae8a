package selectors

// The key selector a sortedBy/sortedByDescending comparator applies.

fun interface KeySelector {
    fun select(value: Any?): Comparable<*>?
}
