/*
 * Captures two strings, a modifier and a flag word, then replays one of two composable calls on
 * each invoke. The constructor that built the object fixes mode for its lifetime, and both paths
 * pass flags or 1 through a0.b_2.D and return M8.A_2.a.
 */
package app.activation2

import inforows.InfoRows
import kotlin.jvm.functions.Function2

/**
 * Restart lambda that re-invokes, with the captured arguments, either the balance composable
 * (mode 0: balance and time to offer) or the title/value row (mode 1).
 */
class RowContent : Function2<Any?, Any?, Any?> {

    @JvmField val mode: Int
    @JvmField val first: String
    @JvmField val second: String
    @JvmField val modifier: n0.r_2
    @JvmField val flags: Int

    /**
     * Parameter order tells the constructors apart: strings first sets mode 1, modifier first sets
     * mode 0.
     */
    constructor(first: String, second: String, modifier: n0.r_2, flags: Int) {
        mode = 1
        this.first = first
        this.second = second
        this.modifier = modifier
        this.flags = flags
    }

    constructor(modifier: n0.r_2, first: String, second: String, flags: Int) {
        mode = 0
        this.modifier = modifier
        this.first = first
        this.second = second
        this.flags = flags
    }

    override fun invoke(o: Any?, o2: Any?): Any? {
        val composer = o as a0.o_2
        // The second argument is only cast to Int and otherwise ignored; a non-Int value throws.
        o2 as Int
        when (mode) {
            0 -> {
                // Setting bit 1 turns flags 0 into 1 and flags 6 into 7 before a0.b_2.D sees it.
                a.a_2.m(a0.b_2.D(flags or 1), composer, first, second, modifier)
                return M8.A_2.a
            }
            else -> {
                InfoRows.InfoRow(a0.b_2.D(flags or 1), composer, first, second, modifier)
                return M8.A_2.a
            }
        }
    }
}
