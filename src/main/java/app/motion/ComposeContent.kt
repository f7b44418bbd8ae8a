/*
 * Draws one of three composable bodies picked by kind: 0 shows an entry, 1 shows a row for a User
 * whose elevation and color follow the boolean argument, and any other value builds a layout node
 * whose content depends on a phase ordinal. The six fields hold different types for each kind and
 * are cast inside each body, so a kind that does not match the stored values fails with
 * ClassCastException. invoke casts its arguments the same way and reads p4 only for kind 1.
 */
package app.motion

import D2.B_2
import E2.m_2
import F6.N_2
import V.f0_2
import V.g0_2
import a0.S
import a0.U0_2
import a0.X_2
import a0.i0_2
import android.content.Context
import b9.e_2
import com.renrinor.notibyte.v2.auth.domain.model.User
import d2.V_2
import java.util.Date
import u.h0_2
import a0.I
import a0.O
import a0.P
import a0.V
import a0.Z
import a0.g0
import a0.h
import a0.i
import a0.j0
import a0.l
import a0.m
import a0.n
import a0.q
import a0.y
import n0.a
import n0.e
import M0.a
import V.F
import V.p
import j1.A

class ComposeContent(
   @JvmField val owner: Any?,
   @JvmField val target: Any?,
   @JvmField val extra: Any?,
   @JvmField val helper: Any?,
   @JvmField val source: Any?,
   @JvmField val kind: Int
) : e_2 {
   override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
      when (this.kind) {
         0 -> {
            entryContent(p1 as t.i_2, p2 as D2.i_2?, p3 as a0.o_2)
            return Unit
         }
         1 -> {
            reorderableItem(p1 as Ha.q_2, p2 as Boolean, p3 as a0.o_2, (p4 as Number).toInt())
            return Unit
         }
         else -> {
            phaseContent(p1 as t.i_2, p2 as J6.C_2, p3 as a0.o_2)
            return Unit
         }
      }
   }

   private fun entryContent(scope: t.i_2, entry: D2.i_2?, composer: a0.o_2) {
      var shown = entry
      // isCurrent compares owner's C.value with target; the entry is checked against the visible
      // list only when this is false and helper's value is false too.
      val isCurrent = (owner as h0_2).C.value == target as D2.i_2?
      if (!((helper as X_2<*>).value as Boolean) && !isCurrent) {
         // keep the last visible entry equal to the given one, or none
         val visible = (source as U0_2<*>).value as List<*>
         // Scanning from the end leaves either an element equal to the entry or null; with visible
         // [a, b] and entry c the result is null.
         val iterator = visible.listIterator(visible.size)
         var match: D2.i_2? = null
         while (iterator.hasPrevious()) {
            val candidate = iterator.previous() as D2.i_2?
            if (shown == candidate) {
               match = candidate
               break
            }
         }
         shown = match
      }

      // A null entry, whether given or left by the search, skips N8.D_2.f; both branches share the
      // q(false) below.
      if (shown == null) {
         composer.V(105930796)
      } else {
         composer.V(-1520603531)
         val content = i0.e_2.e(-1263531443, m_2(shown, scope), composer)
         N8.D_2.f(shown, extra as k0.f_2, content, composer, 384)
      }
      composer.q(false)
   }

   private fun reorderableItem(scope: Ha.q_2, isDragging: Boolean, composer: a0.o_2, changed: Int) {
      val dirty: Int
      // When bits 0xe of changed are zero, 4 or 2 comes from composer.h(scope); the next condition
      // does the same for isDragging with bits 0x70 and 32 or 16.
      if ((changed and 0xe) == 0) {
         dirty = (if (composer.h(scope)) 4 else 2) or changed
      } else {
         dirty = changed
      }
      // Example: changed 0 with both checks false gives dirty 18, and 18 and 0x2db is 18, not 146;
      // since 146 includes bit 128, which only changed can supply, O() runs only when changed
      // carries it and y() also holds.
      if (((if ((changed and 0x70) == 0) dirty or (if (composer.i(isDragging)) 32 else 16) else dirty) and 0x2db) == 146 && composer.y()) {
         composer.O()
      } else {
         var expired = false
         val elevation = u.h_2.a(if (isDragging) 10f else 0f, null, null, composer, 0, 14)
         composer.V(235652443)
         // The selection state is built from user == source.j and passed to g0 only when I()
         // returns the a0.k.a sentinel.
         var remembered = composer.I()
         val empty: S = a0.k.a
         val user = extra as User
         if (remembered === empty) {
            remembered = a0.b_2.v(user == (source as s6.l_2).j)
            composer.g0(remembered)
         }
         val selected = remembered as X_2<*>
         composer.q(false)
         val color: Long
         if (isDragging) {
            composer.V(235659663)
            color = (composer.l(g0_2.a) as f0_2).F
            composer.q(false)
         } else {
            composer.V(235662598)
            color = (composer.l(g0_2.a) as f0_2).p
            composer.q(false)
         }
         val animatedColor = t.S.a(color, null, null, composer, 0, 14)
         val modifier = n0.a_2.b(n0.o_2.a, Ha.p_2(scope, true, null, Ha.c_2.a, Ha.m_2.B, Ha.n_2.B))
         val itemModifier = D.c_2.a(owner as D.c_2, modifier)
         val viewModel = target as T7.r_2
         val number = user.userNumber
         val activatedAt = user.lastTimeActivated
         if (activatedAt != null) {
            val now = Date()
            // the carrier is taken from the number's prefix; its period decides whether the activation has lapsed
            val digits = k9.w_2.j0(k9.w_2.j0(number, " ", ""), "\n", "")
            val carrier = if (k9.w_2.m0(digits, "07", false) && digits.length == 10) {
               "BRILERIX"
            } else {
               "\u063a\u064a\u0631 \u0645\u062f\u0639\u0648\u0645"
            }
            // Periods are milliseconds, matching Date.time: 604800000 is seven days and 86400000
            // one day, and any other carrier gets 0, so any past activation counts as expired.
            // Example: a number that takes the first carrier and was activated eight days ago
            // exceeds seven days; a null lastTimeActivated leaves expired false.
            val period = if (carrier == "BRILERIX") 604800000 else if (carrier == "OOREDOO") 86400000 else 0
            if (now.time - activatedAt.time > period) {
               expired = true
            }
         }

         val elevationValue = (elevation.value as j1.f_2).A
         val colorValue = (animatedColor.value as u0.r_2).a
         val isSelected = selected.value as Boolean
         E0.c_2.u(
            itemModifier,
            user,
            helper as B_2,
            expired,
            elevationValue,
            isSelected,
            N_2(viewModel, 0),
            N_2(viewModel, 1),
            N_2(viewModel, 2),
            N_2(viewModel, 3),
            colorValue,
            composer,
            576,
            0
         )
      }
   }

   private fun phaseContent(scope: t.i_2, phase: J6.C_2, composer: a0.o_2) {
      val alignment = n0.c_2.N
      val arrangement = B.m_2.e
      val emptyModifier = n0.o_2.a
      // Z() opens the node, then m(factory) or j0() runs depending on composer.O, then A stores
      // measure policy, local map and modifier under M0.j.f, e and d; the q(true) at the end
      // follows the phase branch.
      val measurePolicy = B.x_2.a(arrangement, alignment, composer, 54)
      val compositeKeyHash = composer.P
      val localMap: i0_2 = composer.n()
      val modifier = n0.a_2.d(composer, emptyModifier)
      val factory = M0.j.b
      composer.Z()
      if (composer.O) {
         composer.m(factory)
      } else {
         composer.j0()
      }
      a0.b_2.A(composer, measurePolicy, M0.j.f)
      a0.b_2.A(composer, localMap, M0.j.e)
      val setCompositeKeyHash = M0.j.g
      // The hash goes through V_2.u when composer.O is set or when I() differs from P.
      if (composer.O || composer.I() != compositeKeyHash) {
         V_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
      }
      a0.b_2.A(composer, modifier, M0.j.d)
      // Ordinal 0 calls Fa.i_2.D with context and state, 1 adds model and controller, 2 also
      // passes source as B_2, and a higher ordinal throws C4.b_2 after closing its V call with
      // q(false).
      val ordinal = phase.ordinal
      val context = owner as Context
      val state = target as J6.p_2
      if (ordinal != 0) {
         val controller = helper as J6.r_2
         val model = extra as J6.A_2
         if (ordinal != 1) {
            if (ordinal != 2) {
               composer.V(-1389527527)
               composer.q(false)
               throw C4.b_2()
            }

            composer.V(-124859650)
            E0.c_2.d(
               context,
               state,
               source as B_2,
               model,
               controller,
               composer,
               37448
            )
            composer.q(false)
         } else {
            composer.V(-125315660)
            u4.e_2.d(context, state, model, controller, composer, 4680)
            composer.q(false)
         }
      } else {
         composer.V(-125641191)
         Fa.i_2.D(context, state, composer, 72)
         composer.q(false)
      }
      composer.q(true)
   }
}
