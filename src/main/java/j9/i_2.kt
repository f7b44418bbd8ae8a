/*
 * Static helpers on i_2 build and consume g_2 sequences: wrapping an iterator or a sequence,
 * generating from a seed, joining, taking the last element, mapping and copying to a list. Q and R
 * yield a_2 wrappers, and V and S build k instances, with S returning d_2.a for a null seed. T, U
 * and W pull every element through the sequence's iterator once.
 */
package j9

import F6.q_2
import H5.u0_2
import I9.w_2
import N8.t_2

abstract class i_2 : j() {

    companion object {

        @JvmStatic
        fun Q(iterator: Iterator<*>): g_2 {
            return R(w_2(3, iterator))
        }

        @JvmStatic
        fun R(sequence: g_2): g_2 {
            // A sequence that is already an a_2 is returned unchanged, so applying R twice does
            // not wrap it a second time.
            return if (sequence !is a_2) a_2(sequence) else sequence
        }

        @JvmStatic
        fun S(value: Any?, nextFunction: (Any?) -> Any?): g_2 {
            // A non-null seed builds k with kind 2, so its iterator comes from g0.c_2.
            return if (value == null) d_2.a else k(nextFunction, 2, q_2(2, value))
        }

        @JvmStatic
        fun T(sequence: g_2, separator: String): String {
            val sb = StringBuilder()
            sb.append("")
            var i = 0
            val iterator = sequence.iterator()
            while (iterator.hasNext()) {
                val element = iterator.next()
                // The separator goes only between elements: three elements get two separators, and
                // an empty sequence yields an empty string.
                if (++i > 1)
                    sb.append(separator)
                U9.d_2.w(sb, element, null)
            }
            sb.append("")
            return sb.toString()
        }

        @JvmStatic
        fun U(sequence: g_2): Any? {
            val iterator = sequence.iterator()
            if (!iterator.hasNext())
                // U walks the whole sequence to reach the last element, so it never returns for a
                // sequence that has no end.
                throw NoSuchElementException("Sequence is empty.")
            var last = iterator.next()
            while (iterator.hasNext()) {
                last = iterator.next()
            }
            return last
        }

        @JvmStatic
        fun V(sequence: g_2, transform: (Any?) -> Any?): k {
            return k(sequence, transform)
        }

        @JvmStatic
        fun W(sequence: g_2): List<*> {
            val iterator = sequence.iterator()
            if (!iterator.hasNext())
                // Empty and single-element sequences return t_2.A and u0_2.k0(first); only two or
                // more elements build a new ArrayList.
                return t_2.A
            val first = iterator.next()
            if (!iterator.hasNext())
                return u0_2.k0(first)
            val list = ArrayList<Any?>()
            list.add(first)
            while (iterator.hasNext()) {
                list.add(iterator.next())
            }
            return list
        }
    }
}
