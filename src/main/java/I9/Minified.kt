package I9

// Minified merged sequence class I9.w_2 as j9 uses it: kind 3 is Iterator.asSequence().

class w_2(private val kind: Int, private val source: Any?) : Sequence<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<Any?> = source as Iterator<Any?>
}
