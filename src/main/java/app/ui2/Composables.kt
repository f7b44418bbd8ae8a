/*
 * Draws three pieces of screen through the composer o_2: a column with an image, a message and an
 * optional button, a switch row, and a top app bar. EmptyState and SwitchRow pack their arguments
 * into a dirty mask in which each argument owns a three-bit group. They skip drawing when every
 * group reads unchanged and composer.y() returns true. Each function ends by storing a lambda with
 * its arguments in the scope from composer.s(); ScreenLambda case 0 shows such a lambda calling
 * SwitchRow again.
 */
package app.ui2

import D2.B_2
import V.E4_2
import a0.o_2
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.ui.CallbackLambda
import app.ui.NavigationAction2
import com.renrinor.notibyte.R
import a0.I
import a0.O
import a0.P
import a0.V
import a0.X
import a0.Z
import a0.d
import a0.g0
import a0.h
import a0.i
import a0.j
import a0.j0
import a0.l
import a0.m
import a0.n
import a0.q
import a0.s
import a0.y
import n0.a
import n0.e
import M0.a
import V.a
import V.o

class Composables {

    fun EmptyState(
        icon: Int?,
        message: String,
        buttonText: String?,
        onClick: b9.a_2?,
        composer: o_2,
        changed: Int,
        defaults: Int
    ) {
        composer.X(1442403674)
        // flags recording which arguments changed since the last composition
        var dirty = if (changed and 0xe == 0) {
            (if (composer.h(icon)) 4 else 2) or changed
        } else {
            changed
        }
        if (changed and 0x70 == 0) {
            dirty = dirty or if (composer.h(message)) 32 else 16
        }
        val textDefault = defaults and 4
        var text = buttonText
        if (textDefault != 0) {
            // An omitted argument writes 6 into its group (0x180 shr 6 = 6, 0xc00 shr 9 = 6). The
            // skip check keeps only the low two bits of each group, where 6 reads as 0b10, the
            // same as the 2 stored when composer.h or composer.j returns false.
            dirty = dirty or 0x180
        } else if (changed and 0x380 == 0) {
            dirty = dirty or if (composer.h(buttonText)) 256 else 128
        }
        val clickDefault = defaults and 8
        var click = onClick
        if (clickDefault != 0) {
            dirty = dirty or 0xc00
        } else if (changed and 0x1c00 == 0) {
            dirty = dirty or if (composer.j(onClick)) 2048 else 1024
        }
        // 0x16db keeps bits 0-1, 3-4, 6-7, 9-10 and 12, and 1170 (0x492) is 2 in each of the four
        // groups with bit 12 clear. For example, changed 0 with every h and j check false gives 2
        // | 16 | 128 | 1024 = 1170, which can skip.
        if (dirty and 0x16db == 1170 && composer.y()) {
            composer.O()
        } else {
            if (textDefault != 0) {
                text = null
            }
            if (clickDefault != 0) {
                click = null
            }
            val base = n0.o_2.a
            val columnModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.c, 20f, 0.0f, 2)
            val measurePolicy = B.x_2.a(B.m_2.e, n0.c_2.N, composer, 54)
            val keyHash = composer.P
            val localMap = composer.n()
            val materialized = n0.a_2.d(composer, columnModifier)
            val factory = M0.j.b
            // Z() opens one layout node that stays open until the q(true) at the end. Measure
            // policy, local map and modifier are written through a0.b_2.A in that order, and the
            // key hash only when composer.O is true or composer.I() differs from it.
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
                d2.V_2.u(keyHash, composer, keyHash, setKeyHash)
            }
            a0.b_2.A(composer, materialized, M0.j.d)
            // A null icon selects the bundled no_numbers drawable sized with 150f and 200f. A
            // given icon is drawn with 72f in both size calls and tinted with the .a color of
            // V.g0_2.a.
            if (icon == null) {
                composer.V(96181002)
                t2.i_2.a(k5.b_2.Q(R.drawable.no_numbers, composer, 0), "empty screen",
                    androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.m(base, 150f), 200f),
                    null, null, 0.0f, null, composer, 440, 120)
                composer.q(false)
            } else {
                composer.V(96481981)
                val painter = k5.b_2.Q(icon, composer, dirty and 0xe)
                val size = 72f
                V.g1.b(painter, "empty screen",
                    androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.m(base, size), size),
                    (composer.l(V.g0_2.a) as V.f0_2).a, composer, 440, 0)
                composer.q(false)
            }
            val textColor = (composer.l(V.g0_2.a) as V.f0_2).o
            // Moves the message group down three bits and adds 0x30: message group 32 gives 32 shr
            // 3 = 4, then 4 or 0x30 = 52.
            E4_2.b(message, androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.a, 0.0f, 10f, 1),
                textColor, 0L, null, null, null, 0L, null, i1.k(3), 0L, 0, false, 0, 0, null, null, composer,
                dirty shr 3 and 0xe or 0x30, 0, 261112)
            composer.V(-966698395)
            if (click != null) {
                composer.V(-966696804)
                // True only when the click group is 4 (2048 = 4 shl 9), which happens when
                // composer.j(onClick) returned true. Only then is a new ActionLambda built and
                // stored with g0. Otherwise the value from composer.I() is reused unless it equals
                // a0.k.a.
                val invalid = dirty and 0x1c00 == 2048
                var remembered = composer.I()
                if (invalid || remembered == a0.k.a) {
                    remembered = ActionLambda(0, click)
                    composer.g0(remembered)
                }
                val onButtonClick = remembered as b9.a_2
                composer.q(false)
                // ContentLambda case 0 draws the label and falls back to R.string.do_it when text
                // is null.
                V.a3_2.c(onButtonClick, null, false, null, null, null, null, null, null,
                    i0.e_2.e(427482402, ContentLambda(text, 0), composer), composer, 805306368, 510)
            }
            composer.q(false)
            composer.q(true)
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = ActionFunction(this, icon, message, text, click, changed, defaults, 0)
        }
    }

    fun SwitchRow(
        checked: Boolean,
        action: NavigationAction2,
        composer: o_2,
        changed: Int
    ) {
        composer.X(-648837229)
        var dirty = if (changed and 0xe == 0) {
            (if (composer.i(checked)) 4 else 2) or changed
        } else {
            changed
        }
        if (changed and 0x70 == 0) {
            dirty = dirty or if (composer.j(action)) 32 else 16
        }
        // 0x5b keeps the low two bits of the checked and action groups plus bit 6, and 18 means
        // both groups read 2; changed 0 with i and j false gives 2 | 16 = 18.
        if (dirty and 0x5b == 18 && composer.y()) {
            composer.O()
        } else {
            val content = SwitchRowSingletons.content
            composer.V(2027902088)
            val invalid = dirty and 0x70 == 32
            var remembered = composer.I()
            if (invalid || remembered == a0.k.a) {
                remembered = ActionLambda(0, action)
                composer.g0(remembered)
            }
            val onToggle = remembered as b9.a_2
            composer.q(false)
            // The checked group moves up twelve bits: group 4 becomes 0x4000, and adding 0x36
            // gives flags 0x4036.
            V.a1_2.a(onToggle, null, checked, null, 0L, 0L, null, null, composer, dirty shl 12 and 0xe000 or 0x36)
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = ScreenLambda(this, checked, action, changed)
        }
    }

    fun AppBarScreen(
        navController: B_2,
        back: b9.a_2?,
        screenTitle: String?,
        composer: o_2,
        changed: Int,
        defaults: Int
    ) {
        composer.X(1714467841)
        // Bit 4 of defaults replaces screenTitle with the app_name string.
        val title = if (defaults and 4 != 0) {
            r5.b_2.K(R.string.app_name, composer)
        } else {
            screenTitle
        }
        val context = composer.l(LocalContext) as Context
        // No changed-flag check comes before this, so the bar is built on every call; the group
        // opened by S is closed by q(false).
        composer.S(-1324534072, v.K_2.b(composer))
        V.r_2.b(i0.e_2.e(1135880696, TitleLambda(title, 0), composer), null,
            i0.e_2.e(319833466, AppBarActionsLambda(navController, context, 0), composer), null,
            0.0f, null, null, null, composer, 390, 250)
        composer.q(false)
        val scope = composer.s()
        if (scope != null) {
            scope.d = TitledActionFunction(this, navController, back as (() -> Unit)?, title, changed, defaults)
        }
    }
}
