package collectionhelpers

// kotlin.collections statics under the names collectionhelpers gives them.

object CollectionFunctions {
    @JvmStatic
    fun singleOrNull(list: List<*>): Any? = list.singleOrNull()

    @JvmStatic
    fun toList(iterable: Iterable<*>): List<Any?> = iterable.toList()
}

object MutableCollectionFunctions {
    /** Removes the elements [predicate] answers true for. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun removeAll(list: MutableList<*>, predicate: (Any?) -> Any?): Boolean =
        (list as MutableList<Any?>).removeAll { predicate(it) == true }
}

/** The shared empty map. */
object NoEntriesMap {
    @JvmField
    val INSTANCE: Map<String, Int> = emptyMap()
}
