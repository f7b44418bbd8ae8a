/*
 * Draws one of twenty UI fragments, picked by an integer index, using one untyped argument for the
 * data that fragment needs. A caller builds a SlotComposable with an index and an argument, then
 * invokes it with a scope, an object c and an int b. The when on index casts these to the types
 * that branch expects, then draws text, buttons, cards or nested containers. Several branches
 * repeat one node sequence for each nested container, starting with c.Z() and ending with
 * c.q(true), so the order of these calls decides which elements sit inside which container.
 * Branches 12 to 14 rebuild their click callback only when the action changes or nothing is stored
 * yet.
 */
package app.ui

import A6.ConnectedProdectBalanceHolder
import A6.ProductBalances
import B.c0_2
import B6.ViewModelEventAction
import E6.CardComponents
import I7.ChallengeData
import I7.PrizeInfo
import I7.ProgressStats
import J6.OtpViewModel
import P7.ZaltaRexScreenState
import V.E4_2
import V.a3_2
import V.f0_2
import V.g0_2
import V6.ViewModelAction
import app.render.AppHelpers
import com.renrinor.notibyte.R
import ea.FontProviderLookup
import app.activation2.ActivateTwoGbActionHandler
import ta.NavBackStackHelper
import headers.Offer
import a0.I
import a0.O
import a0.P
import a0.V
import a0.Z
import a0.g0
import a0.h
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
import V.c
import V.d
import V.f
import V.r
import V.s

/**
 * The index fixed at construction picks one branch, and arg is the only data the branches see;
 * each branch casts arg to its own type, so an index paired with the wrong arg type throws
 * ClassCastException on the first invoke.
 */
class SlotComposable(@JvmField val index: Int, @JvmField val arg: Any?) : (Any?, Any?, Any?) -> Any? {
    /**
     * Every branch first casts scope, c and b and then returns Unit; the scope type differs by
     * branch (t.v_2, B.A_2, D.c_2 or B.f0_2), so the caller must pass the scope that matches the
     * index.
     */
    override fun invoke(scope: Any?, c: Any?, b: Any?): Any? {
        // Read on every call but used only by branches 12 to 14, which compare the value from
        // c.I() against it to decide whether a new callback must be built.
        val empty = a0.k.a
        when (index) {
            0 -> { scope as t.v_2; c as a0.o_2; b as Int
                // Uses 16f as the second float with mask 13; the call below gets arg as a
                // PlanViewModel, plus colours taken from the .c and .d fields of the scheme read
                // through g0_2.a.
                val modifier = androidx.compose.foundation.layout.a_2.o(n0.o_2.a, 0.0f, 16f, 0.0f, 0.0f, 13)
                val colorSchemeLocal = g0_2.a
                val colors = V.C_2.b((c.l(colorSchemeLocal) as f0_2).c, (c.l(colorSchemeLocal) as f0_2).d, c, 12)
                a3_2.c(arg as PlanViewModel, modifier, false, null, colors, null, null, null, null, CarouselOffers.buttonContent, c, 805306416, 492)
                return Unit
            }
            1 -> { scope as t.v_2; c as a0.o_2; b as Int
                (arg as i0.d_2).invoke(scope, c, 8)
                return Unit
            }
            2 -> { scope as t.v_2; c as a0.o_2; b as Int
                val modifier = n0.o_2.a
                // Policy, key c.P, local map and materialized modifier are all read before c.Z(),
                // and the A calls after it store them through the M0.j values; the c.q(true) at
                // the end of this branch matches this c.Z(), so the title text is the container's
                // only child.
                val measurePolicy = c0_2.a(B.m_2.a, n0.c_2.J, c, 0)
                val compoundKey = c.P
                val localMap = c.n()
                val materialized = n0.a_2.d(c, modifier)
                val constructor = M0.j.b
                c.Z()
                if (c.O) {
                    c.m(constructor)
                } else {
                    c.j0()
                }
                a0.b_2.A(c, measurePolicy, M0.j.f)
                a0.b_2.A(c, localMap, M0.j.e)
                val setCompositeKeyHash = M0.j.g
                if (c.O || c.I() != compoundKey) {
                    d2.V_2.u(compoundKey, c, compoundKey, setCompositeKeyHash)
                }
                a0.b_2.A(c, materialized, M0.j.d)
                val fillWidth = androidx.compose.foundation.layout.c_2.a
                val padding = 4f
                // Uses 4 for three paddings and 8 for the second one, i.e. (4, 8, 4, 4) in the
                // argument order of a_2.n.
                val textModifier = androidx.compose.foundation.layout.a_2.n(fillWidth, padding, 8f, padding, padding)
                // titleRes is a string resource id resolved through r5.b_2.K with c.
                val text = r5.b_2.K((arg as ProductBalances).titleRes, c)
                val fontSize = E0.c_2.k0(16.0f, 4294967296L)
                val weight = b1.z_2.H
                E4_2.b(text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    X0.W_2(0L, fontSize, weight, 0L, 5, 2, 0L, 16678905), c, 0, 0, 131068)
                c.q(true)
                return Unit
            }
            3 -> { scope as t.v_2; c as a0.o_2; b as Int
                val fillWidth = androidx.compose.foundation.layout.c_2.a
                // The holder's value must be a String; a null or non-string value throws here,
                // before any text is drawn.
                val value = (arg as a0.X_2<*>).value as String
                // Only spaces and line feeds are stripped. For example, "07 12 34 56 78" becomes
                // "0712345678", which is 10 long, starts with 07 and shows BRILERIX. "0612345678",
                // or a number with dashes or a + prefix, gets the Arabic fallback label.
                val number = value.replace(" ", "").replace("\n", "")
                // Only Brilerix numbers (starting with 07, 10 digits) are supported
                val operator = if (number.startsWith("07", false) && number.length == 10) "BRILERIX" else "غير مدعوم"
                val style = X0.W_2(0L, 0L, null, 0L, 0, 4, 0L, 16711679)
                // Label colour is the .r field of the scheme; branch 6 runs the same check but
                // colours with .f.
                E4_2.b(operator, fillWidth, (c.l(g0_2.a) as f0_2).r, E0.c_2.k0(14.0f, 4294967296L), null, null, null, 0L, null,
                    i1.k(5), 0L, 0, false, 0, 0, null, style, c, 48, 0, 130024)
                return Unit
            }
            4 -> { scope as B.A_2; c as a0.o_2; b as Int
                // Worked mask: b = 16 gives 16 and 0x51 = 16, so if c.y() is also true the branch
                // calls c.O() and draws nothing; b = 17 gives 17 and b = 0 gives 0, and both draw.
                // Branches 5 and 7 to 11 use the same test.
                if ((b and 0x51) == 16 && c.y()) {
                    c.O()
                } else {
                    val fillSize = androidx.compose.foundation.layout.c_2.c
                    // The outer container uses the c_2.c value, which also serves below as the
                    // base of paddedModifier.
                    val outerPolicy = B.x_2.a(B.m_2.c, n0.c_2.N, c, 54)
                    val compoundKey = c.P
                    val localMap = c.n()
                    val materialized = n0.a_2.d(c, fillSize)
                    val constructor = M0.j.b
                    c.Z()
                    if (c.O) {
                        c.m(constructor)
                    } else {
                        c.j0()
                    }
                    val setMeasurePolicy = M0.j.f
                    a0.b_2.A(c, outerPolicy, setMeasurePolicy)
                    val setLocalMap = M0.j.e
                    a0.b_2.A(c, localMap, setLocalMap)
                    val setCompositeKeyHash = M0.j.g
                    if (c.O || c.I() != compoundKey) {
                        d2.V_2.u(compoundKey, c, compoundKey, setCompositeKeyHash)
                    }
                    val setModifier = M0.j.d
                    a0.b_2.A(c, materialized, setModifier)
                    val fillWidth = androidx.compose.foundation.layout.c_2.a
                    // The header gets fillWidth with 300f as a parameter and shows offer.title in
                    // the .a colour of the scheme.
                    val headerModifier = androidx.compose.foundation.layout.c_2.n(fillWidth, 300f, 0.0f, 2)
                    val offer = arg as Offer
                    val headerColor = (c.l(g0_2.a) as f0_2).a
                    CardComponents.OfferHeader(headerModifier, offer.title, headerColor, 0L, c, 390)
                    val spacing = 8f
                    val paddedModifier = androidx.compose.foundation.layout.a_2.m(fillSize, spacing, 0.0f, 2)
                    val small = 2f
                    val rowModifier = androidx.compose.foundation.layout.a_2.o(paddedModifier, 0.0f, spacing, 0.0f, small, 5)
                    // The inner row reuses the constructor and M0.j values already read for the
                    // outer container, so both nodes go through the same setters.
                    val innerPolicy = c0_2.a(B.m_2.g, n0.c_2.J, c, 54)
                    val innerKey = c.P
                    val innerLocalMap = c.n()
                    val innerMaterialized = n0.a_2.d(c, rowModifier)
                    c.Z()
                    if (c.O) {
                        c.m(constructor)
                    } else {
                        c.j0()
                    }
                    a0.b_2.A(c, innerPolicy, setMeasurePolicy)
                    a0.b_2.A(c, innerLocalMap, setLocalMap)
                    if (c.O || c.I() != innerKey) {
                        d2.V_2.u(innerKey, c, innerKey, setCompositeKeyHash)
                    }
                    a0.b_2.A(c, innerMaterialized, setModifier)
                    // Internet text is offer.internet followed directly by the R.string.mg text
                    // with no space; internet "500" gives "500" and then the unit string.
                    AppHelpers.IconLabel(R.drawable.wifi, "${offer.internet}${r5.b_2.K(R.string.mg, c)}", c, 0)
                    AppHelpers.IconLabel(R.drawable.coin_icon, offer.coins, c, 0)
                    AppHelpers.IconLabel(R.drawable.call, offer.calls, c, 0)
                    AppHelpers.IconLabel(R.drawable.sms, offer.sms, c, 0)
                    // Matches the inner row's c.Z(), so the period and balance texts that follow
                    // belong to the outer container, not the icon row.
                    c.q(true)
                    // offer.period is the only format argument of R.string.period_amount.
                    val period = r5.b_2.L(R.string.period_amount, arrayOf<Any?>(offer.period), c)
                    E4_2.b(period, androidx.compose.foundation.layout.a_2.l(fillWidth, spacing, small), 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, c, 48, 0, 262140)
                    // Joins the R.string.balance_need text, offer.balanceNeeded and the literal
                    // suffix through t.p_2.i; the modifier adds side spacing and uses 8f as its
                    // fourth padding value.
                    E4_2.b(t.p_2.i(StringBuilder().append(r5.b_2.K(R.string.balance_need, c)), offer.balanceNeeded, " دج"),
                        androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.a_2.m(fillWidth,
                            spacing, 0.0f, 2), 0.0f, 0.0f, 0.0f, spacing, 7), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, c, 48, 0, 262140)
                    // Matches the outer container's c.Z() from the start of this branch.
                    c.q(true)
                }
                return Unit
            }
            5 -> { scope as B.A_2; c as a0.o_2; b as Int
                if ((b and 0x51) == 16 && c.y()) {
                    c.O()
                } else {
                    val modifier = n0.o_2.a
                    val fillWidth = androidx.compose.foundation.layout.c_2.a
                    // The outer row of this branch fills the width and ends at the second of the
                    // two back-to-back c.q(true) calls below.
                    val outerPolicy = c0_2.a(B.m_2.e, n0.c_2.K, c, 54)
                    val compoundKey = c.P
                    val localMap = c.n()
                    val materialized = n0.a_2.d(c, fillWidth)
                    val constructor = M0.j.b
                    c.Z()
                    if (c.O) {
                        c.m(constructor)
                    } else {
                        c.j0()
                    }
                    val setMeasurePolicy = M0.j.f
                    a0.b_2.A(c, outerPolicy, setMeasurePolicy)
                    val setLocalMap = M0.j.e
                    a0.b_2.A(c, localMap, setLocalMap)
                    val setCompositeKeyHash = M0.j.g
                    if (c.O || c.I() != compoundKey) {
                        d2.V_2.u(compoundKey, c, compoundKey, setCompositeKeyHash)
                    }
                    val setModifier = M0.j.d
                    a0.b_2.A(c, materialized, setModifier)
                    val padding = 10f
                    val paddedModifier = androidx.compose.foundation.layout.a_2.m(modifier, padding, 0.0f, 2)
                    val small = 2f
                    val sizedModifier = androidx.compose.foundation.layout.c_2.c(paddedModifier, small)
                    val corner = 8f
                    // Both boxes use the same chain: horizontal padding 10 on modifier, c_2.c with
                    // 2f, a clip with an 8f corner shape, the .s background with u0.G_2.a_3, then
                    // B.f0_2.a with 1.5f.
                    val clippedModifier = u4.e_2.k(sizedModifier, I.f_2.a(corner))
                    val colorSchemeLocal = g0_2.a
                    val background = (c.l(colorSchemeLocal) as f0_2).s
                    val rectangle = u0.G_2.a_3
                    val firstBoxModifier = B.f0_2.a(androidx.compose.foundation.a_2.a(clippedModifier, background, rectangle), 1.5f)
                    val boxArrangement = B.m_2.a
                    val boxAlignment = n0.c_2.J
                    val firstBoxPolicy = c0_2.a(boxArrangement, boxAlignment, c, 0)
                    val firstBoxKey = c.P
                    val firstBoxLocalMap = c.n()
                    val firstBoxMaterialized = n0.a_2.d(c, firstBoxModifier)
                    c.Z()
                    if (c.O) {
                        c.m(constructor)
                    } else {
                        c.j0()
                    }
                    a0.b_2.A(c, firstBoxPolicy, setMeasurePolicy)
                    a0.b_2.A(c, firstBoxLocalMap, setLocalMap)
                    if (c.O || c.I() != firstBoxKey) {
                        d2.V_2.u(firstBoxKey, c, firstBoxKey, setCompositeKeyHash)
                    }
                    a0.b_2.A(c, firstBoxMaterialized, setModifier)
                    // The first box gets no children, since it is matched right here; the product
                    // name text that follows therefore sits in the outer row after the box.
                    c.q(true)
                    val state = arg as ConnectedProdectBalanceHolder
                    E4_2.b(state.product.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        c, 0, 0, 262142)
                    // Rebuilt from the same values as firstBoxModifier instead of being reused,
                    // with c.l read again for the colour.
                    val secondBoxModifier = B.f0_2.a(androidx.compose.foundation.a_2.a(u4.e_2.k(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.m(modifier,
                        padding, 0.0f, 2), small), I.f_2.a(corner)), (c.l(colorSchemeLocal) as f0_2).s, rectangle), 1.5f)
                    val secondBoxPolicy = c0_2.a(boxArrangement, boxAlignment, c, 0)
                    val secondBoxKey = c.P
                    val secondBoxLocalMap = c.n()
                    val secondBoxMaterialized = n0.a_2.d(c, secondBoxModifier)
                    c.Z()
                    if (c.O) {
                        c.m(constructor)
                    } else {
                        c.j0()
                    }
                    a0.b_2.A(c, secondBoxPolicy, setMeasurePolicy)
                    a0.b_2.A(c, secondBoxLocalMap, setLocalMap)
                    if (c.O || c.I() != secondBoxKey) {
                        d2.V_2.u(secondBoxKey, c, secondBoxKey, setCompositeKeyHash)
                    }
                    a0.b_2.A(c, secondBoxMaterialized, setModifier)
                    c.q(true)
                    // This second c.q(true) matches the outer row's c.Z(), so the list container
                    // below is a sibling of the row, not a child of it.
                    c.q(true)
                    B.e_2.a(c, androidx.compose.foundation.layout.c_2.c(modifier, 5f))
                    val listModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.a_2.m(fillWidth,
                        padding, 0.0f, 2), 0.0f, 0.0f, 0.0f, 15f, 7)
                    val listPolicy = B.x_2.a(B.m_2.c, n0.c_2.M, c, 0)
                    val listKey = c.P
                    val listLocalMap = c.n()
                    val listMaterialized = n0.a_2.d(c, listModifier)
                    c.Z()
                    if (c.O) {
                        c.m(constructor)
                    } else {
                        c.j0()
                    }
                    a0.b_2.A(c, listPolicy, setMeasurePolicy)
                    a0.b_2.A(c, listLocalMap, setLocalMap)
                    if (c.O || c.I() != listKey) {
                        d2.V_2.u(listKey, c, listKey, setCompositeKeyHash)
                    }
                    a0.b_2.A(c, listMaterialized, setModifier)
                    B.e_2.a(c, androidx.compose.foundation.layout.c_2.c(modifier, padding))
                    val amountArgs = arrayOfNulls<Any>(1)
                    val product = state.product
                    amountArgs[0] = "\u200e " + product.amount + " " + product.unit
                    E4_2.b(r5.b_2.L(R.string.period_amount, amountArgs, c), fillWidth, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, c, 48, 0, 262140)
                    B.e_2.a(c, androidx.compose.foundation.layout.c_2.c(modifier, small))
                    E4_2.b(r5.b_2.L(R.string.expiry_at, arrayOf<Any?>("\u200e" + product.expiry), c), fillWidth, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 48, 0, 262140)
                    B.e_2.a(c, androidx.compose.foundation.layout.c_2.c(modifier, padding))
                    // This key and the c.q(false) after the loop bracket the balance items as one
                    // group.
                    c.V(1992605692)
                    val balances = state.balances
                    val size = balances.size
                    // size is read once before the loop. An empty balances list emits no
                    // BalanceItem, and each balance passes name, amount, percent, total and
                    // details in that order.
                    for (i in 0 until size) {
                        val balance = balances[i]
                        val name = balance.name
                        val percent = balance.percent
                        CardComponents.BalanceItem(name, balance.amount, percent, balance.total, balance.details, c, 0)
                    }
                    c.q(false)
                    // Matches the list container's c.Z().
                    c.q(true)
                }
                return Unit
            }
            6 -> { scope as t.v_2; c as a0.o_2; b as Int
                val fillWidth = androidx.compose.foundation.layout.c_2.a
                // Same operator check as branch 3, but the number comes from
                // OtpViewModel.phoneNumber() on each call.
                val phone = (arg as OtpViewModel).phoneNumber()
                val number = phone.replace(" ", "").replace("\n", "")
                // Only Brilerix numbers (starting with 07, 10 digits) are supported
                val operator = if (number.startsWith("07", false) && number.length == 10) "BRILERIX" else "غير مدعوم"
                val style = X0.W_2(0L, 0L, null, 0L, 0, 4, 0L, 16711679)
                E4_2.b(operator, fillWidth, (c.l(g0_2.a) as f0_2).f, E0.c_2.k0(14.0f, 4294967296L), null, null, null, 0L, null,
                    i1.k(5), 0L, 0, false, 0, 0, null, style, c, 48, 0, 130024)
                return Unit
            }
            7 -> { scope as D.c_2; c as a0.o_2; b as Int
                if ((b and 0x51) == 16 && c.y()) {
                    c.O()
                } else {
                    // Branches 7 to 10 pass arg straight to one FontProviderLookup card with null
                    // as the second argument; ChallengeCard and ListSection get 8 as the int, and
                    // the other two get 0.
                    FontProviderLookup.ChallengeCard(arg as ChallengeData, null, c, 8)
                }
                return Unit
            }
            8 -> { scope as D.c_2; c as a0.o_2; b as Int
                if ((b and 0x51) == 16 && c.y()) {
                    c.O()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    FontProviderLookup.ListSection(arg as List<Nothing>, null, c, 8)
                }
                return Unit
            }
            9 -> { scope as D.c_2; c as a0.o_2; b as Int
                if ((b and 0x51) == 16 && c.y()) {
                    c.O()
                } else {
                    FontProviderLookup.PrizeInfoCard(arg as PrizeInfo, null, c, 0)
                }
                return Unit
            }
            10 -> { scope as D.c_2; c as a0.o_2; b as Int
                if ((b and 0x51) == 16 && c.y()) {
                    c.O()
                } else {
                    FontProviderLookup.ProgressStatsCard(arg as ProgressStats, null, c, 0)
                }
                return Unit
            }
            11 -> { scope as B.f0_2; c as a0.o_2; b as Int
                if ((b and 0x51) == 16 && c.y()) {
                    c.O()
                } else {
                    val state = arg as ZaltaRexScreenState
                    // Only sizes are compared, not contents. 3 selected of 3 gives the cancel
                    // string, a space and the select-all string; 2 of 3 gives select-all alone;
                    // with both lists empty, 0 equals 0 and the cancel form shows.
                    val text = when {
                        state.selectedNumbers.size == state.numbers.size -> {
                            // Each choice opens with its own c.V key and ends with c.q(false)
                            // before yielding the string, so the two text paths stay under
                            // separate keys.
                            c.V(1905360746)
                            val n = r5.b_2.K(R.string.cancel, c) + " " + r5.b_2.K(R.string.select_all, c)
                            c.q(false)
                            n
                        }
                        else -> {
                            c.V(1905363682)
                            val n = r5.b_2.K(R.string.select_all, c)
                            c.q(false)
                            n
                        }
                    }
                    E4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0,
                        0, 262142)
                }
                return Unit
            }
            12 -> { scope as t.v_2; c as a0.o_2; b as Int
                c.V(-442936218)
                val action = arg as ViewModelAction
                // When changed is false and c.I() holds something other than the empty sentinel,
                // the stored value is reused, so ViewModelEventAction is built only on first use
                // or after the action changes.
                val changed = c.h(action)
                var callback = c.I()
                if (changed || callback == empty) {
                    // 19 is passed together with the action; branches 13 and 14 pass 20 and 21 and
                    // otherwise repeat this code, differing only in the button they call.
                    callback = ViewModelEventAction(19, action)
                    c.g0(callback)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = callback as () -> Unit
                // Matches the c.V above before the button call, so the button itself is emitted
                // outside that keyed group.
                c.q(false)
                NavBackStackHelper.ActionButtonOne(null, onClick, c, 0)
                return Unit
            }
            13 -> { scope as t.v_2; c as a0.o_2; b as Int
                c.V(-442930525)
                val action = arg as ViewModelAction
                val changed = c.h(action)
                var callback = c.I()
                if (changed || callback == empty) {
                    callback = ViewModelEventAction(20, action)
                    c.g0(callback)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = callback as () -> Unit
                c.q(false)
                NavBackStackHelper.ActionButtonTwo(null, onClick, c, 0)
                return Unit
            }
            14 -> { scope as t.v_2; c as a0.o_2; b as Int
                c.V(-442925249)
                val action = arg as ViewModelAction
                val changed = c.h(action)
                var callback = c.I()
                if (changed || callback == empty) {
                    callback = ViewModelEventAction(21, action)
                    c.g0(callback)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = callback as () -> Unit
                c.q(false)
                NavBackStackHelper.ActionButtonThree(null, onClick, c, 0)
                return Unit
            }
            15 -> { scope as t.v_2; c as a0.o_2; b as Int
                val handler = arg as ActivateTwoGbActionHandler
                // Branches 15 to 18 and the else branch cast arg to ActivateTwoGbActionHandler and
                // pass it as both of the first two arguments of a step content function.
                AppHelpers.StepOneContent(handler, handler, c, 0)
                return Unit
            }
            16 -> { scope as t.v_2; c as a0.o_2; b as Int
                val handler = arg as ActivateTwoGbActionHandler
                AppHelpers.StepTwoContent(handler, handler, c, 0)
                return Unit
            }
            17 -> { scope as t.v_2; c as a0.o_2; b as Int
                val handler = arg as ActivateTwoGbActionHandler
                AppHelpers.StepThreeContent(handler, handler, c, 0)
                return Unit
            }
            18 -> { scope as t.v_2; c as a0.o_2; b as Int
                val handler = arg as ActivateTwoGbActionHandler
                AppHelpers.StepFourContent(handler, handler, c, 0)
                return Unit
            }
            else -> { scope as t.v_2; c as a0.o_2; b as Int
                // The else branch catches index 19 and any other value, negatives included, so an
                // unknown index draws StepFiveContent.
                val handler = arg as ActivateTwoGbActionHandler
                AppHelpers.StepFiveContent(handler, handler, c, 0)
                return Unit
            }
        }
    }
}
