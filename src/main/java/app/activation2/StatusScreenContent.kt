/*
 * Provides the bodies of several status dialogs through one invoke entry point, with the
 * constructor's selector choosing the branch. invoke takes a composer and an integer flag word;
 * every branch first tests the flags and, when composer.y() also returns true, calls composer.O()
 * instead of emitting. Selectors 0, 2, 4 and 7 run an inline sequence built on a measure policy, a
 * modifier and paired composer calls, then emit text, and for 0 and 7 a B.e_2.a call and a link
 * button. The other selectors each make a single g1.b call with a drawable and a string.
 */
package app.activation2

import V.E4_2
import V.f0_2
import V.g0_2
import V.g1
import androidx.compose.ui.Modifier as FillElement
import com.renrinor.notibyte.R
import d2.V_2
import kotlin.jvm.functions.Function2
import links.LinkButtons
import a0.I
import a0.O
import a0.P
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
import V.s

/**
 * Body of the status dialogs (failure, server error, unexpected error, activation,
 * congratulations and waiting), chosen by [selector].
 */
class StatusScreenContent(@JvmField val selector: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Selector 8 and any value outside 0 to 7 reach the else branch; selectors 1, 3 and 5 run
     * identical code, each drawing params_error with the server_error string.
     */
    companion object {
        @JvmField val FAILED_STATE = StatusScreenContent(0)
        @JvmField val SERVER_ERROR_STATE = StatusScreenContent(1)
        @JvmField val SERVER_ERROR_BODY_STATE = StatusScreenContent(2)
        @JvmField val SERVER_ERROR_ICON_STATE = StatusScreenContent(3)
        @JvmField val UNEXPECTED_ERROR_STATE = StatusScreenContent(4)
        @JvmField val WAIT_WEEK_ICON_STATE = StatusScreenContent(5)
        @JvmField val ACTIVATE_2GB_STATE = StatusScreenContent(6)
        @JvmField val GONGRATS_STATE = StatusScreenContent(7)
        @JvmField val WAIT_WEEK_STATE = StatusScreenContent(8)
    }

    /**
     * o1 must be the composer and o2 a Number, or the casts throw before anything is emitted.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        when (selector) {
            0 -> {
                val composer = o1 as a0.o_2
                // Only the 0xb bits are compared: o2 of 2 or 6 gives 2 and defers to composer.y(),
                // while o2 of 0, 3 or 10 gives 0, 3 or 10 and always emits.
                if (((o2 as Number).toInt() and 0xb) == 2 && composer.y()) {
                    composer.O()
                } else {
                    val alignment = n0.c_2.N
                    val modifier = n0.o_2.a
                    // Branches 0, 2, 4 and 7 pass the same B.m_2.c, n0.c_2.N and 48 here, so the
                    // four bodies share one configuration.
                    val measurePolicy = B.x_2.a(B.m_2.c, alignment, composer, 48)
                    // compoundKeyHash is read from composer.P before composer.Z() runs, and this
                    // captured value is what composer.I() is compared with below.
                    val compoundKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = n0.a_2.d(composer, modifier)
                    val constructor = M0.j.b
                    // Each of these four branches calls composer.Z() here and composer.q(true)
                    // after its content, so keep both calls together when adding or removing
                    // elements in between.
                    composer.Z()
                    // composer.O is read as a property here to choose m(constructor) over j0(); it
                    // is separate from the composer.O() call in the flag check.
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.j0()
                    }
                    // The measure policy, local map and materialized modifier each go to a0.b_2.A
                    // with a different M0.j field, after m or j0 and before any content.
                    a0.b_2.A(composer, measurePolicy, M0.j.f)
                    a0.b_2.A(composer, localMap, M0.j.e)
                    val setCompositeKeyHash = M0.j.g
                    // V_2.u runs when composer.O is true or composer.I() differs from the captured
                    // hash, and is skipped only when both are false.
                    if (composer.O || composer.I() != compoundKeyHash) {
                        V_2.u(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    a0.b_2.A(composer, materialized, M0.j.d)
                    // Branches 0 and 7 call e7.c_2.d(0, composer) before their text; branches 2
                    // and 4 do not.
                    e7.c_2.d(0, composer)
                    val text = r5.b_2.K(R.string.faile2Gb_body, composer)
                    val color = (composer.l(g0_2.a) as f0_2).s
                    // The color comes from casting composer.l(g0_2.a) to f0_2 and reading s; any
                    // other type there throws ClassCastException.
                    E4_2.b(text, androidx.compose.foundation.layout.c_2.a, color, 0L, null, null, null, 0L, null,
                            i1.k(3), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 261112)
                    // The 5f value goes through c_2.c on n0.o_2.a before the link button, which
                    // takes the see_mynet_on_telegram label and the telegram_link_mynet string.
                    B.e_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, 5f))
                    val link = r5.b_2.K(R.string.telegram_link_mynet, composer)
                    LinkButtons.LinkButton(r5.b_2.K(R.string.see_mynet_on_telegram, composer), link, composer, 0)
                    composer.q(true)
                }
            }
            1 -> {
                val composer = o1 as a0.o_2
                if (((o2 as Number).toInt() and 0xb) == 2 && composer.y()) {
                    composer.O()
                } else {
                    g1.b(k5.b_2.Q(R.drawable.params_error, composer, 0), r5.b_2.K(R.string.server_error, composer),
                            androidx.compose.foundation.layout.c_2.i(n0.o_2.a, 24f), 0L, composer, 392, 8)
                }
            }
            2 -> {
                val composer = o1 as a0.o_2
                if (((o2 as Number).toInt() and 0xb) == 2 && composer.y()) {
                    composer.O()
                } else {
                    val alignment = n0.c_2.N
                    val modifier = n0.o_2.a
                    val measurePolicy = B.x_2.a(B.m_2.c, alignment, composer, 48)
                    val compoundKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = n0.a_2.d(composer, modifier)
                    val constructor = M0.j.b
                    composer.Z()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.j0()
                    }
                    a0.b_2.A(composer, measurePolicy, M0.j.f)
                    a0.b_2.A(composer, localMap, M0.j.e)
                    val setCompositeKeyHash = M0.j.g
                    if (composer.O || composer.I() != compoundKeyHash) {
                        V_2.u(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    a0.b_2.A(composer, materialized, M0.j.d)
                    // Unlike branch 0, only the server_error_body text is emitted inside the pair,
                    // with no e7.c_2.d call, B.e_2.a call or link.
                    val text = r5.b_2.K(R.string.server_error_body, composer)
                    val color = (composer.l(g0_2.a) as f0_2).s
                    E4_2.b(text, androidx.compose.foundation.layout.c_2.a, color, 0L, null, null, null, 0L, null,
                            i1.k(3), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 261112)
                    composer.q(true)
                }
            }
            3 -> {
                val composer = o1 as a0.o_2
                if (((o2 as Number).toInt() and 0xb) == 2 && composer.y()) {
                    composer.O()
                } else {
                    g1.b(k5.b_2.Q(R.drawable.params_error, composer, 0), r5.b_2.K(R.string.server_error, composer),
                            androidx.compose.foundation.layout.c_2.i(n0.o_2.a, 24f), 0L, composer, 392, 8)
                }
            }
            4 -> {
                val composer = o1 as a0.o_2
                if (((o2 as Number).toInt() and 0xb) == 2 && composer.y()) {
                    composer.O()
                } else {
                    val alignment = n0.c_2.N
                    val modifier = n0.o_2.a
                    val measurePolicy = B.x_2.a(B.m_2.c, alignment, composer, 48)
                    val compoundKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = n0.a_2.d(composer, modifier)
                    val constructor = M0.j.b
                    composer.Z()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.j0()
                    }
                    a0.b_2.A(composer, measurePolicy, M0.j.f)
                    a0.b_2.A(composer, localMap, M0.j.e)
                    val setCompositeKeyHash = M0.j.g
                    if (composer.O || composer.I() != compoundKeyHash) {
                        V_2.u(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    a0.b_2.A(composer, materialized, M0.j.d)
                    // Same steps as branch 2, differing only in the unexpected_error_body string.
                    val text = r5.b_2.K(R.string.unexpected_error_body, composer)
                    val color = (composer.l(g0_2.a) as f0_2).s
                    E4_2.b(text, androidx.compose.foundation.layout.c_2.a, color, 0L, null, null, null, 0L, null,
                            i1.k(3), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 261112)
                    composer.q(true)
                }
            }
            5 -> {
                val composer = o1 as a0.o_2
                if (((o2 as Number).toInt() and 0xb) == 2 && composer.y()) {
                    composer.O()
                } else {
                    g1.b(k5.b_2.Q(R.drawable.params_error, composer, 0), r5.b_2.K(R.string.server_error, composer),
                            androidx.compose.foundation.layout.c_2.i(n0.o_2.a, 24f), 0L, composer, 392, 8)
                }
            }
            6 -> {
                val composer = o1 as a0.o_2
                if (((o2 as Number).toInt() and 0xb) == 2 && composer.y()) {
                    composer.O()
                } else {
                    // The only g1.b call here with a null modifier; its trailing flags are 8 and
                    // 12, where the other icon branches pass 392 and 8.
                    g1.b(k5.b_2.Q(R.drawable.tow2gb, composer, 0), r5.b_2.K(R.string.activate_2gb, composer), null, 0L,
                            composer, 8, 12)
                }
            }
            7 -> {
                val composer = o1 as a0.o_2
                if (((o2 as Number).toInt() and 0xb) == 2 && composer.y()) {
                    composer.O()
                } else {
                    val alignment = n0.c_2.N
                    val modifier = n0.o_2.a
                    // fillWidth serves as both the materialized modifier and the text modifier,
                    // whereas branch 0 materializes n0.o_2.a and gives c_2.a only to the text.
                    val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    val measurePolicy = B.x_2.a(B.m_2.c, alignment, composer, 48)
                    val compoundKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = n0.a_2.d(composer, fillWidth)
                    val constructor = M0.j.b
                    composer.Z()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.j0()
                    }
                    a0.b_2.A(composer, measurePolicy, M0.j.f)
                    a0.b_2.A(composer, localMap, M0.j.e)
                    val setCompositeKeyHash = M0.j.g
                    if (composer.O || composer.I() != compoundKeyHash) {
                        V_2.u(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    a0.b_2.A(composer, materialized, M0.j.d)
                    e7.c_2.d(0, composer)
                    E4_2.b(r5.b_2.K(R.string.gongrats2_Gb_body, composer), fillWidth, (composer.l(g0_2.a) as f0_2).s,
                            0L, null, null, null, 0L, null, i1.k(3), 0L, 0, false, 0, 0, null, null, composer, 48, 0,
                            261112)
                    // This B.e_2.a call still derives from modifier, that is n0.o_2.a with 5f, not
                    // from fillWidth.
                    B.e_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, 5f))
                    val link = r5.b_2.K(R.string.telegram_link_mynet, composer)
                    LinkButtons.LinkButton(r5.b_2.K(R.string.see_mynet_on_telegram, composer), link, composer, 0)
                    composer.q(true)
                }
            }
            else -> {
                val composer = o1 as a0.o_2
                if (((o2 as Number).toInt() and 0xb) == 2 && composer.y()) {
                    composer.O()
                } else {
                    val painter = k5.b_2.Q(R.drawable.wait_week, composer, 0)
                    val text = r5.b_2.K(R.string.you_have_to_wait_1_week, composer)
                    val modifier = n0.o_2.a
                    // The 86f size is passed to both c_2.m and c_2.c, applied in that order to
                    // n0.o_2.a.
                    val size = 86f
                    g1.b(painter, text,
                            androidx.compose.foundation.layout.c_2.c(
                                    androidx.compose.foundation.layout.c_2.m(modifier, size), size),
                            0L, composer, 392, 8)
                }
            }
        }
        // Reached after every branch, including those that called composer.O().
        return M8.A_2.a
    }
}
