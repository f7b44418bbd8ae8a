/*
 * Bidirectional iterator over a trie of 32-slot arrays that keeps in path the chain of arrays from
 * the root buffer down to the current leaf. A step rebuilds only the lower part of that chain when
 * the index crosses into another leaf. The atEnd flag lets it sit past the last element while path
 * still holds the last leaf.
 */
package immutable.trie

import app.add.indexSegment

internal class TrieIterator<out E>(
    buffer: Array<out Any?>,
    position: Int,
    size: Int,
    private var height: Int
) : TrieBaseIterator<E>(position, size) {

    private var path = Array<Any?>(height) { null }
    private var atEnd: Boolean = false

    init {
        this.path[0] = buffer
        this.atEnd = this.index == this.size
        // At the end no slot exists for index, so the path is built for index - 1; with size 40
        // and position 40 it leads to the leaf of element 39.
        this.fillPath(this.index - if (this.atEnd) 1 else 0, 1)
    }

    private fun currentValue(): E {
        val buffer = this.path[this.height - 1] as Array<E>
        // The low five bits pick the leaf slot: index 37 reads slot 5.
        return buffer[this.index and 0x01f]
    }

    // Each trie level uses 5 bits of the index.
    private fun fillPath(index: Int, endShift: Int) {
        run {
            // With height 3 and endShift 1, level 1 uses shift 10 and level 2 uses shift 5.
            var shift = (this.height - endShift) * 5;
            var pathIndex = endShift;
            while (pathIndex < this.height) {
                val buffer = this.path[pathIndex - 1] as Array<*>;
                this.path[pathIndex] = buffer[index.indexSegment(shift)];

                shift -= 5;
                pathIndex++;
            }
        }
    }

    private fun alignPath(index: Int) {
        var pathLength = 0;

        // Counts, in steps of 5, the low segments of the new index that equal the given value: 0
        // after next, 31 after previous.
        while (this.index.indexSegment(pathLength) == index) {
            pathLength += 5;
        }

        if (pathLength > 0) {
            pathLength /= 5;

            val newHeight = this.height - 1 - pathLength;

            this.fillPath(this.index, newHeight + 1)
        }
    }

    override fun next(): E {
        if(!this.hasNext()) throw NoSuchElementException();

        val result = this.currentValue();
        this.index++;

        // Reaching size leaves path on the last leaf, which previous then reads without
        // realigning.
        if(this.index == this.size) {
            this.atEnd = true;
            return result;
        }

        this.alignPath(0);

        return result;
    }

    override fun previous(): E {
        if(!this.hasPrevious()) throw NoSuchElementException();

        this.index--;

        if(this.atEnd) {
            this.atEnd = false;

            return this.currentValue();
        }

        this.alignPath(31);

        return this.currentValue();
    }


}
