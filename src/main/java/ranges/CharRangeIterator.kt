/*
 * Iterates characters by code from first toward last in increments of step, ending once the value
 * equal to last has been returned.
 */
package ranges

internal class CharRangeIterator(first: Char, last: Char, private val step: Int) : Iterator<Char> {
    private val finalElement = last.code
    /**
     * The iterator starts exhausted when step points away from last, e.g. first 'c', last 'a',
     * step 1.
     */
    private var hasNext = if (step > 0) first <= last else first >= last
    private var next = if (hasNext) first.code else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun next(): Char {
        val value = next
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value.toChar()
    }
}
