/*
 * Growable IntArray stack that holds single ints or records of three or four ints laid out side by
 * side, with size counting ints rather than records. pushTriple offsets parent and child by place,
 * and sortRange quicksorts triples in place by their first value, then their second, so its from
 * and to must be the starting offsets of triples.
 */
package layout.lookahead

// A minimal IntArray-based stack.
class IntArrayStack(initialCapacity: Int = 10) {
    var data = IntArray(initialCapacity)
    var size = 0

    fun pushTriple(parent: Int, child: Int, place: Int) {
        val index = size
        var data = data
        // Grows by doubling before writing, even when the three slots would just fit: size 9 with
        // capacity 12 doubles to 24.
        if (index + 3 >= data.size) {
            data = data.copyOf(data.size * 2)
            this.data = data
        }
        data[index] = parent + place
        data[index + 1] = child + place
        data[index + 2] = place
        size = index + 3
    }

    fun pushQuad(parent: Int, child: Int, index: Int, place: Int) {
        val index1 = size
        var data = data
        if (index1 + 4 >= data.size) {
            data = data.copyOf(data.size * 2)
            this.data = data
        }
        data[index1] = parent
        data[index1 + 1] = child
        data[index1 + 2] = index
        data[index1 + 3] = place
        size = index1 + 4
    }

    /**
     * Returns alternate when the stack is empty instead of reading index -1.
     */
    fun peekOr(alternate: Int) = if (size - 1 >= 0) data[size - 1] else alternate
    fun pop() = data[--size]

    /**
     * Lomuto partition with the triple at to as pivot: for (5,1), (3,2), (4,0) at offsets 0, 3, 6,
     * only (3,2) is smaller and moves to 0, the pivot lands at 3, then each side is sorted the
     * same way.
     */
    fun sortRange(from: Int, to: Int) {
        if (from < to) {
            var left = from - 3
            var i = from
            while (i < to) {
                if (data[i] < data[to] || (data[i] == data[to] && data[i + 1] <= data[to + 1])) {
                    left += 3
                    swapTriples(left, i)
                }
                i += 3
            }
            swapTriples(left + 3, to)
            sortRange(from, left)
            sortRange(left + 6, to)
        }
    }

    fun swapTriples(a: Int, b: Int) {
        val data = data
        var swap = data[a]
        data[a] = data[b]
        data[b] = swap

        swap = data[a + 1]
        data[a + 1] = data[b + 1]
        data[b + 1] = swap

        swap = data[a + 2]
        data[a + 2] = data[b + 2]
        data[b + 2] = swap
    }

    fun push(value: Int) {
        var data = data
        if (size >= data.size) {
            data = data.copyOf(data.size * 2)
            this.data = data
        }
        data[size++] = value
    }
}
