package selectors

// The key selector a sortedBy/sortedByDescending comparator applies (GUIDE.md section 3).

fun interface KeySelector {
    fun select(value: Any?): Comparable<*>?
}
