/*
 * Compares comparable values ascending when order is 0 and descending for any other value, with
 * NATURAL and REVERSE as shared instances that reversed swaps between.
 */
package app.util3

class OrderComparator(val order: Int) : Comparator<Comparable<Any?>> {

    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int {
        return when (order) {
            0 -> a.compareTo(b)
            else -> b.compareTo(a)
        }
    }

    override fun reversed(): Comparator<Comparable<Any?>> {
        return when (order) {
            0 -> REVERSE
            else -> NATURAL
        }
    }

    companion object {
        val NATURAL: Comparator<Comparable<Any?>> = OrderComparator(0)
        val REVERSE: Comparator<Comparable<Any?>> = OrderComparator(1)
    }
}
