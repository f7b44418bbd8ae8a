/*
 * Draws text on a composer in ten ways, one per caseIndex, which is fixed at construction; param0
 * supplies the text each body draws. invoke ignores its first argument and takes the composer as
 * the second. Cases that check the changed flags read them from the third argument. Cases 2, 8 and
 * the last build a padded layout holding a string-resource title above the text. Cases 0, 1, 3 and
 * 4 draw a single label, and cases 5 to 7 draw styled text with no skip check. EmptyState uses
 * case 0 for its button label.
 */
package app.ui2

import V.E4_2
import V.P4_2
import V.Q4_2
import V.g0_2
import V.g1
import a0.o_2
import b1.z_2
import com.renrinor.notibyte.R
import d2.V_2
import u0.L_2
import a0.I
import a0.L
import a0.O
import a0.P
import a0.V
import a0.Z
import a0.j0
import a0.l
import a0.m
import a0.n
import a0.q
import a0.y
import n0.a
import n0.e
import M0.a
import V.a
import V.g
import V.h
import V.l
import V.n
import V.q
import A0.b

class ContentLambda : b9.d_2 {

    /**
     * Cases 0 and 3 fall back to a string resource when this is null, while cases 5 to 7 turn it
     * into text with toString().
     */
    val caseIndex: Int
    val param0: String?

    constructor(param0: String?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.param0 = param0
    }

    /**
     * Always returns Unit. o1 is never read, and o2 must be an o_2 and, where it is read, o3 a
     * Number, or the casts throw ClassCastException.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val text = this.param0
        val base = n0.o_2.a
        when (this.caseIndex) {
            0 -> {
                val composer = o2 as o_2
                val changed = (o3 as Number).toInt()
                // 0x51 keeps bits 0, 4 and 6, and the body is skipped only when bit 4 alone is set
                // and composer.y() returns true. Changed 16 gives 16 and can skip, while 17 gives
                // 17 and always draws. Cases 1, 2, 3, 8 and the last use the same test.
                if (changed and 0x51 == 16 && composer.y()) {
                    composer.O()
                } else {
                    composer.V(-124116804)
                    // The V and q(false) pair wraps the fallback lookup of R.string.do_it, which
                    // runs only when text is null.
                    val label = text ?: r5.b_2.K(R.string.do_it, composer)
                    composer.q(false)
                    E4_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        0, 0, 262142)
                }
            }
            1 -> {
                val composer = o2 as o_2
                val changed = (o3 as Number).toInt()
                if (changed and 0x51 == 16 && composer.y()) {
                    composer.O()
                } else {
                    // Pads by 4f and passes z_2.H, while case 0 draws with no modifier and no
                    // z_2.H.
                    val padded = androidx.compose.foundation.layout.a_2.k(base, 4f)
                    val weight = z_2.H
                    E4_2.b(text, padded, 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        1572912, 0, 262076)
                }
            }
            2 -> {
                val composer = o2 as o_2
                val changed = (o3 as Number).toInt()
                if (changed and 0x51 == 16 && composer.y()) {
                    composer.O()
                } else {
                    // Builds one layout node padded by 16f and set up with B.m_2.c and alignment
                    // n0.c_2.N. It holds the your_gift title in typography .h above the text in
                    // style .g with the .a color of g0_2.a. The Z() below is closed by the q(true)
                    // at the end.
                    val padded = androidx.compose.foundation.layout.a_2.k(base, 16f)
                    val alignment = n0.c_2.N
                    val measurePolicy = B.x_2.a(B.m_2.c, alignment, composer, 48)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = n0.a_2.d(composer, padded)
                    val factory = M0.j.b
                    composer.Z()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.j0()
                    }
                    // Same write order as in Composables.EmptyState: measure policy, local map,
                    // key hash when needed, then modifier.
                    a0.b_2.A(composer, measurePolicy, M0.j.f)
                    a0.b_2.A(composer, localMap, M0.j.e)
                    val setKeyHash = M0.j.g
                    if (composer.O || composer.I() != keyHash) {
                        V_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    a0.b_2.A(composer, materialized, M0.j.d)
                    val title = r5.b_2.K(R.string.your_gift, composer)
                    val typography = Q4_2.a
                    E4_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.l(typography) as P4_2).h, composer, 0, 0, 131070)
                    val style = (composer.l(typography) as P4_2).g
                    val color = (composer.l(g0_2.a) as V.f0_2).a
                    E4_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0,
                        0, 131066)
                    composer.q(true)
                }
            }
            3 -> {
                val composer = o2 as o_2
                val changed = (o3 as Number).toInt()
                if (changed and 0x51 == 16 && composer.y()) {
                    composer.O()
                } else {
                    composer.V(13055268)
                    val label = text ?: r5.b_2.K(R.string.wathc_ads_now, composer)
                    composer.q(false)
                    E4_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.l(Q4_2.a) as P4_2).h, composer, 0, 0, 131070)
                    // The icon depends on the text. A null text uses a vector built here once and
                    // kept in fa.i_2.a, so later calls skip building the path while that field is
                    // non-null. A given text uses r5.b_2.E() instead.
                    var icon: A0.g_2?
                    if (text == null) {
                        // play arrow icon, built once and cached
                        icon = fa.i_2.a
                        if (icon == null) {
                            // The builder is named Filled.PlayArrow, and the path list goes with a
                            // u0.r_2.b brush to A0.f_2.a before builder.b() produces the icon.
                            val builder = A0.f_2("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fillType = A0.I_2.a
                            val brush = L_2(u0.r_2.b)
                            val path = ArrayList<Any>(32)
                            path.add(A0.o_2(8.0f, 5.0f))
                            path.add(A0.A_2(14.0f))
                            path.add(A0.v_2(11.0f, -7.0f))
                            path.add(A0.k.c)
                            A0.f_2.a(builder, path, brush)
                            icon = builder.b()
                            fa.i_2.a = icon
                        }
                    } else {
                        icon = r5.b_2.E()
                    }
                    g1.a(icon, null, androidx.compose.foundation.layout.a_2.o(n0.o_2.a, 0.0f, 0.0f, 8f, 0.0f, 11), 0L,
                        composer, 432, 8)
                }
            }
            4 -> {
                val composer = o2 as o_2
                val changed = (o3 as Number).toInt()
                // Here composer.L decides. It receives bit 0 of changed and whether changed and
                // 0x11 differs from 16, and the text is drawn when L returns true; otherwise
                // composer.O() runs. For example, changed 16 passes false as the second argument.
                if (composer.L(changed and 1, changed and 0x11 != 16)) {
                    E4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        0, 0, 262142)
                } else {
                    composer.O()
                }
            }
            // Cases 5 to 7 read no changed flags and never skip. Each draws param0 in style .l
            // with z_2.H and a color built from 0.8f and the .q color of g0_2.a, and they differ
            // only in modifier. Case 5 passes base through androidx.compose.ui.layout.a_2.c with
            // the string the title and then B.A_2.b, case 6 uses a_2.o with 24f, and case 7 uses
            // just B.A_2.b.
            5 -> {
                val composer = o2 as o_2
                val modifier = B.A_2.b(androidx.compose.ui.layout.a_2.c(base, "the title"))
                // toString() on a null param0 yields the text null, so this case then draws those
                // four letters.
                val label = text.toString()
                val style = (composer.l(Q4_2.a) as P4_2).l
                val weight = z_2.H
                E4_2.b(label, modifier, u0.r_2.b(0.8f, (composer.l(g0_2.a) as V.f0_2).q), 0L, null, weight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, style, composer, 1572864, 0, 131000)
            }
            6 -> {
                val composer = o2 as o_2
                val modifier = androidx.compose.foundation.layout.a_2.o(n0.o_2.a, 0.0f, 0.0f, 24f, 0.0f, 11)
                val label = text.toString()
                val style = (composer.l(Q4_2.a) as P4_2).l
                val weight = z_2.H
                E4_2.b(label, modifier, u0.r_2.b(0.8f, (composer.l(g0_2.a) as V.f0_2).q), 0L, null, weight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, style, composer, 1572912, 0, 131000)
            }
            7 -> {
                val composer = o2 as o_2
                val modifier = B.A_2.b(base)
                val label = text.toString()
                val style = (composer.l(Q4_2.a) as P4_2).l
                val weight = z_2.H
                E4_2.b(label, modifier, u0.r_2.b(0.8f, (composer.l(g0_2.a) as V.f0_2).q), 0L, null, weight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, style, composer, 1572864, 0, 131000)
            }
            // Same 16f padded layout as case 2, but with alignment n0.c_2.M and flag 0. The
            // currentBalance title uses typography .n above the text in style .g, with no color
            // override.
            8 -> {
                val composer = o2 as o_2
                val changed = (o3 as Number).toInt()
                if (changed and 0x51 == 16 && composer.y()) {
                    composer.O()
                } else {
                    val padded = androidx.compose.foundation.layout.a_2.k(base, 16f)
                    val measurePolicy = B.x_2.a(B.m_2.c, n0.c_2.M, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = n0.a_2.d(composer, padded)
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
                    if (composer.O || composer.I() != keyHash) {
                        V_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    a0.b_2.A(composer, materialized, M0.j.d)
                    val title = r5.b_2.K(R.string.currentBalance, composer)
                    val typography = Q4_2.a
                    E4_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.l(typography) as P4_2).n, composer, 0, 0, 131070)
                    val style = (composer.l(typography) as P4_2).g
                    E4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0,
                        0, 131070)
                    composer.q(true)
                }
            }
            else -> {
                // Every caseIndex other than 0 to 8 lands here: the case 8 layout with the
                // time_remain title in place of currentBalance.
                val composer = o2 as o_2
                val changed = (o3 as Number).toInt()
                if (changed and 0x51 == 16 && composer.y()) {
                    composer.O()
                } else {
                    val padded = androidx.compose.foundation.layout.a_2.k(base, 16f)
                    val measurePolicy = B.x_2.a(B.m_2.c, n0.c_2.M, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = n0.a_2.d(composer, padded)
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
                    if (composer.O || composer.I() != keyHash) {
                        V_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    a0.b_2.A(composer, materialized, M0.j.d)
                    val title = r5.b_2.K(R.string.time_remain, composer)
                    val typography = Q4_2.a
                    E4_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.l(typography) as P4_2).n, composer, 0, 0, 131070)
                    val style = (composer.l(typography) as P4_2).g
                    E4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0,
                        0, 131070)
                    composer.q(true)
                }
            }
        }
        return Unit
    }
}
