/*
 * Chains two modifiers so that outer is visited before inner. foldIn threads the accumulator from
 * outer into inner, while all and any combine both sides with short-circuiting. Equality and hash
 * depend on both parts in order, and toString joins the elements with PropertyUpdater.JoinElements
 * inside brackets.
 */
package compose.modifier

/**
 * A [Modifier] that combines an [outer] and an [inner] modifier.
 */
internal class CombinedElement(
    val outer: Modifier,
    val inner: Modifier
) : Modifier {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R {
        val combined = outer.foldIn(initial, operation)
        return inner.foldIn(combined, operation)
    }

    override fun all(): Boolean {
        return outer.all() && inner.all()
    }

    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean {
        return outer.any(predicate) || inner.any(predicate)
    }

    override fun equals(other: Any?): Boolean =
        other is CombinedElement && outer == other.outer && inner == other.inner

    override fun hashCode(): Int = outer.hashCode() + 31 * inner.hashCode()

    override fun toString(): String =
        "[" + (foldIn<Any?>("", PropertyUpdater.JoinElements) as String) + "]"
}
