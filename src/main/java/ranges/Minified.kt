package ranges

/**
 * a_2 = kotlin.ranges.CharProgression with step 1 (its constructor is internal to the stdlib, so the
 * class is written here): [A] is the first character, [B] the last.
 */
open class a_2(start: Char, endInclusive: Char) : Iterable<Char> {
    @JvmField
    val A: Char = start

    @JvmField
    val B: Char = endInclusive

    override fun iterator(): CharIterator {
        val chars = CharRangeIterator(A, B, 1)
        return object : CharIterator() {
            override fun hasNext(): Boolean = chars.hasNext()
            override fun nextChar(): Char = chars.next()
        }
    }
}
