/*
 * Holds a function, a source and a kind code a, and picks its iterator by kind: 0 gives e_2, 1
 * gives l_2, and any other value gives g0.c_2.
 */
package j9

class k : g_2 {

    // selects which iterator walks this sequence
    @JvmField
    val a: Int
    @JvmField
    val b: Any?
    @JvmField
    val c: (Any?) -> Any?

    constructor(function: (Any?) -> Any?, kind: Int, source: Any?) {
        a = kind
        b = source
        c = function
    }

    constructor(sequence: g_2, transformer: (Any?) -> Any?) {
        a = 1
        b = sequence
        c = transformer
    }

    override fun iterator(): Iterator<Any?> {
        return when (a) {
            0 -> e_2(this)
            1 -> l_2(this)
            else -> g0.c_2(this)
        }
    }
}
