package immutable.trie

// kotlinx-collections-immutable's internal list-iterator base (AbstractListIterator), as TrieIterator extends it.

/** A list iterator over [size] elements positioned at [index]. */
internal abstract class TrieBaseIterator<out E>(var index: Int, var size: Int) : ListIterator<E> {
    override fun hasNext(): Boolean = index < size
    override fun hasPrevious(): Boolean = index > 0
    override fun nextIndex(): Int = index
    override fun previousIndex(): Int = index - 1
}
