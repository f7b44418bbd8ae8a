package resolver

/**
 * Looks an item up by index (DependencyFactory kinds 0 and 1): [resolve] gives the item at the
 * index, [resolveOrNull] gives null where there is none.
 */
interface Resolver {
    fun resolve(index: Int): Any

    fun resolveOrNull(index: Int): Any?
}
