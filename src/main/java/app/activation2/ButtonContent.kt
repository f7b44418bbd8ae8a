/*
 * Supplies the composable bodies for several buttons and for offer list items through one invoke
 * entry point, with the selector given at construction picking the branch. invoke receives a first
 * argument (an Offer, or a value cast to the f0_2 row-scope alias), a composer and an integer flag
 * word. Each branch tests the flag word against a mask and either calls composer.O() or emits its
 * content, and every call returns the same M8.A_2.a value.
 */
package app.activation2

import androidx.compose.foundation.layout.RowScope as f0_2
import V.E4_2
import V.P4_2
import V.Q4_2
import V.g1
import com.renrinor.notibyte.R
import java.util.ArrayList
import offeritems.OfferItems
import offers.Offer
import a0.O
import a0.h
import a0.l
import a0.y
import V.k_2
import A0.b
import h6.B
import h6.h
import h6.m
import h6.q
import h6.r
import h6.t
import h6.u
import h6.y
import h6.z

/**
 * Content of the dialog buttons (confirm, activate, delete number) and of the offer list
 * items, chosen by [selector].
 */
class ButtonContent(@JvmField val selector: Int) : b9.d_2 {

    /**
     * Selectors 3, 4 and 5 have their own branches, while 0, 1, 2, 6 and 7 all reach the else
     * branch and render the same confirm text.
     */
    companion object {
        @JvmField val CONFIRM_TEXT_BUTTON = ButtonContent(0)
        @JvmField val CONFIRM_TEXT_BUTTON_ALT = ButtonContent(1)
        @JvmField val CONFIRM_TEXT_BUTTON_FIELD = ButtonContent(2)
        @JvmField val OFFER_BUTTON = ButtonContent(3)
        @JvmField val ACTIVATE_2GB_BUTTON = ButtonContent(4)
        @JvmField val DELETE_NUMBER_BUTTON = ButtonContent(5)
        @JvmField val CONFIRM_TEXT_BUTTON_LAST = ButtonContent(6)
        @JvmField val OFFER_SHEET_BUTTON = ButtonContent(7)
    }

    /**
     * A first argument of the wrong type or a non-Number third argument makes the casts throw
     * ClassCastException before anything is emitted.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val modifier = n0.o_2.a
        val unit = M8.A_2.a
        when (selector) {
            3 -> {
                val offer = o1 as Offer
                val composer = o2 as a0.o_2
                var flags = (o3 as Number).toInt()
                // The 0xe bits are filled in only when the caller left them zero:
                // composer.h(offer) true ORs in 4, false ORs in 2, so flags 0 becomes 4 or 2,
                // while flags 18 already holds 2 there and is kept.
                if ((flags and 0xe) == 0) {
                    flags = flags or (if (composer.h(offer)) 4 else 2)
                }
                // With flags 4, 4 and 0x5b is 0, not 18, so OfferItem is emitted; flags 18 gives
                // 18 and then composer.y() decides.
                if ((flags and 0x5b) == 18 && composer.y()) {
                    composer.O()
                } else {
                    // The forwarded flag word keeps the 0xe bits and ORs in 0x30, so flags 4
                    // becomes 0x34 and flags 18 becomes 0x32.
                    OfferItems.OfferItem(offer, androidx.compose.foundation.layout.a_2.k(modifier, 4f), composer,
                            (flags and 0xe) or 0x30)
                }
            }
            4 -> {
                o1 as f0_2
                val composer = o2 as a0.o_2
                val flags = (o3 as Number).toInt()
                // Flags 16 gives 16 and 0x51 = 16, so composer.y() decides; flags 17 gives 17 and
                // always emits the label and icon.
                if ((flags and 0x51) == 16 && composer.y()) {
                    composer.O()
                } else {
                    val text = r5.b_2.K(R.string.activate_2gb, composer)
                    val style = (composer.l(Q4_2.a) as P4_2).k_2
                    E4_2.b(text, null, 0L, 0L, null, b1.z_2.H, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                            composer, 1572864, 0, 131006)
                    g1.b(k5.b_2.Q(R.drawable.tow2gb, composer, 0), null,
                            androidx.compose.foundation.layout.c_2.i(
                                    androidx.compose.foundation.layout.a_2.o(n0.o_2.a, 5f, 0f, 0f, 0f, 14), 32f),
                            0L, composer, 440, 8)
                }
            }
            5 -> {
                o1 as f0_2
                val composer = o2 as a0.o_2
                val flags = (o3 as Number).toInt()
                if ((flags and 0x51) == 16 && composer.y()) {
                    composer.O()
                } else {
                    val text = r5.b_2.K(R.string.delete_number, composer)
                    val style = (composer.l(Q4_2.a) as P4_2).k_2
                    E4_2.b(text, null, 0L, 0L, null, b1.z_2.H, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                            composer, 1572864, 0, 131006)
                    // a.a_2.a is shared by all calls, so once it holds a vector, later calls skip
                    // the building below and reuse it.
                    var icon = a.a_2.a
                    if (icon == null) {
                        // Builds the "Filled.Delete" vector once and caches it.
                        val builder = A0.f_2("Filled.Delete", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                        val fillType = A0.I_2.a
                        val fill = u0.L_2(u0.r_2.b)
                        val path = h6.c_2(1)
                        path.u(6f, 19f)
                        path.m(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                        path.r(8f)
                        path.m(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                        path.y(7f)
                        path.q(6f)
                        path.z(12f)
                        path.h()
                        path.u(19f, 4f)
                        path.r(-3.5f)
                        path.t(-1f, -1f)
                        path.r(-5f)
                        path.t(-1f, 1f)
                        path.q(5f)
                        path.z(2f)
                        path.r(14f)
                        path.y(4f)
                        path.h()
                        // The commands gathered in path.B are handed over with the fill, and
                        // builder.b() then yields the value stored in the cache.
                        A0.f_2.a(builder, path.B as ArrayList<*>, fill)
                        icon = builder.b()
                        a.a_2.a = icon
                    }
                    // Here c_2.i with 24f is applied before a_2.o with 8f, the reverse of the
                    // activate branch, which applies a_2.o with 5f before c_2.i with 32f.
                    g1.a(icon, null,
                            androidx.compose.foundation.layout.a_2.o(
                                    androidx.compose.foundation.layout.c_2.i(modifier, 24f), 8f, 0f, 0f, 0f, 14),
                            0L, composer, 432, 8)
                }
            }
            else -> {
                o1 as f0_2
                val composer = o2 as a0.o_2
                val flags = (o3 as Number).toInt()
                if ((flags and 0x51) == 16 && composer.y()) {
                    composer.O()
                } else {
                    E4_2.b(r5.b_2.K(R.string.confirm, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 0, 0, 262142)
                }
            }
        }
        return unit
    }
}
