/*
 * A character range type whose equality, hash and string form are built from the bounds A and B
 * inherited from a_2, with every range where A exceeds B counted as empty and equal to the others.
 */
package ranges

import ranges.a_2

class EmptyCharRange(start: Char, endInclusive: Char): a_2(start, endInclusive) {
    companion object {
        val EMPTY = EmptyCharRange('\u0001', '\u0000')
    }

    // Any two empty ranges are equal, whatever their bounds
    override fun equals(other: Any?): Boolean =
        other is EmptyCharRange && (
                (this.A > this.B && other.A > other.B) ||
                        (this.A == other.A && this.B == other.B))

    /**
     * All empty ranges share the hash -1, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int =
        if (this.A > this.B) -1
        else 31 * this.A.code + this.B.code

    override fun toString(): String = "${this.A}..${this.B}"
}
