/*
 * Two content bodies chosen by kind, each reading its inputs from the three invoke arguments (a
 * state or scope value, the composer, and changed flags) plus the captured refB, refC and refA.
 * Kind 0 opens a layout node and, inside it, emits either a sized element fed a fixed list of
 * seven colors when targetState is true, or a Y.g_2 call with refC and refA when false. Any other
 * kind renders an ItemRow for an ItemDetails title. Both paths call composer.O() instead of
 * emitting when their flag test matches and composer.y() returns true.
 */
package app.ui.home

import B.c0_2
import V.a3_2
import V.x0_2
import V.x1_2
import app.ui.items.ItemDetails
import app.ui.items.ItemsViewModel
import app.ui.rows.ItemRow
import d2.V_2
import a0.I
import a0.O
import a0.P
import a0.V
import a0.Z
import a0.i
import a0.j0
import a0.m
import a0.n
import a0.q
import a0.y
import n0.a
import n0.e
import M0.a

class ColumnContent(
    @JvmField val kind: Int,
    @JvmField val refB: Any?,
    @JvmField val refC: Any?,
    @JvmField val refA: Boolean
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(var1: Any?, var2: Any?, var3: Any?): Any? {
        when (kind) {
            0 -> {
                val targetState = var1 as Boolean
                val composer = var2 as a0.o_2
                val changedFlags = (var3 as Number).toInt()
                // Bits 0xe are filled in only when empty: changedFlags 0 becomes 4 when
                // composer.i(targetState) is true and 2 otherwise, while a caller value such as 18
                // is kept as is.
                val dirty = if ((changedFlags and 0xe) == 0) {
                    changedFlags or (if (composer.i(targetState)) 4 else 2)
                } else {
                    changedFlags
                }
                // With dirty 18, 18 and 0x5b equals 18, so composer.O() runs when y() is true;
                // with dirty 2 the test fails and the layout is emitted.
                if ((dirty and 0x5b) == 18 && composer.y()) {
                    composer.O()
                } else {
                    val fillModifier = androidx.compose.foundation.layout.c_2.a
                    val alignment = n0.c_2.K
                    val measurePolicy = c0_2.a(B.m_2.e, alignment, composer, 54)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val modifier = n0.a_2.d(composer, fillModifier)
                    val factory = M0.j.b
                    composer.Z()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.j0()
                    }
                    a0.b_2.A(composer, measurePolicy, M0.j.f)
                    a0.b_2.A(composer, localMap, M0.j.e)
                    val setKeyHash = M0.j.g
                    // The key hash is written when composer.O is true or the value read by I()
                    // differs from compositeKeyHash, so an unchanged hash on an existing node
                    // causes no write.
                    if (composer.O || composer.I() != compositeKeyHash) {
                        V_2.u(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    a0.b_2.A(composer, modifier, M0.j.d)
                    // Each branch opens with V(key) and closes with q(false) before the outer
                    // q(true); keep these calls paired and in this order when editing either
                    // branch.
                    if (targetState) {
                        composer.V(-1093325048)
                        val sizedModifier = androidx.compose.foundation.layout.c_2.i(refB as n0.r_2, 40)
                        val colors = x1_2.a
                        val entries = arrayOf(
                            colors.g(),
                            x0_2.d(),
                            colors.e(),
                            colors.f(),
                            x0_2.h(),
                            colors.c(),
                            colors.b()
                        )
                        // The seven entries reach a3_2.e in the order listed, after conversion by
                        // N8.m_2.u0.
                        a3_2.e(sizedModifier, 0L, 0L, null, N8.m_2.u0(entries), composer, 32768)
                        composer.q(false)
                    } else {
                        composer.V(-1092780502)
                        Y.g_2.a.a(refC as Y.u_2, refA, null, 0L, 0L, 0.0f, composer, 0, 60)
                        composer.q(false)
                    }
                    composer.q(true)
                }
                return Unit
            }
            else -> {
                var1 as D.c_2
                val composer = var2 as a0.o_2
                val changedFlags = (var3 as Number).toInt()
                // A different mask from kind 0: flags 16 match (16 and 0x51 is 16), while 17 does
                // not and always renders the row.
                if ((changedFlags and 0x51) == 16 && composer.y()) {
                    composer.O()
                } else {
                    // Only the title of the ItemDetails is read; ItemsViewModel and refA go to
                    // ItemRow unchanged.
                    val title = (refB as ItemDetails).title
                    ItemRow(refC as ItemsViewModel, refA, title, null, composer, 0)
                }
                return Unit
            }
        }
    }
}
