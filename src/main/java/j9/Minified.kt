package j9

// Minified kotlin.sequences names the copied SequencesKt facade (i_2) and its merged
// sequence class (k) use.

/** A sequence. */
typealias g_2 = Sequence<Any?>

/** The facade chain's base class (SequencesKt___SequencesJvmKt and above hold no state). */
abstract class j

/** A sequence that can be iterated only once (ConstrainedOnceSequence). */
class a_2(sequence: g_2) : Sequence<Any?> {
    private var source: g_2? = sequence

    override fun iterator(): Iterator<Any?> {
        val s = source ?: throw IllegalStateException("This sequence can be consumed only once.")
        source = null
        return s.iterator()
    }
}

/** The empty sequence. */
object d_2 {
    @JvmField
    val a: g_2 = emptySequence()
}

/** Iterator of a filtering sequence (kind 0 of [k]): the elements of [k.b] for which [k.c] is true. */
class e_2(private val sequence: k) : Iterator<Any?> {
    private val source = (sequence.b as g_2).iterator()
    private var state = -1
    private var nextItem: Any? = null

    private fun calcNext() {
        while (source.hasNext()) {
            val item = source.next()
            if (sequence.c(item) == true) {
                nextItem = item
                state = 1
                return
            }
        }
        state = 0
    }

    override fun hasNext(): Boolean {
        if (state == -1) calcNext()
        return state == 1
    }

    override fun next(): Any? {
        if (state == -1) calcNext()
        if (state == 0) throw NoSuchElementException()
        val result = nextItem
        nextItem = null
        state = -1
        return result
    }
}

/** Iterator of a transforming sequence (kind 1 of [k]): [k.c] applied to each element of [k.b]. */
class l_2(private val sequence: k) : Iterator<Any?> {
    private val source = (sequence.b as g_2).iterator()
    override fun hasNext(): Boolean = source.hasNext()
    override fun next(): Any? = sequence.c(source.next())
}
