/*
 * Navigator annotated as composable that keeps entries in a transitions set and reports through
 * popInProgress whether the latest call was a pop. d pushes entries and clears the flag, e pops
 * through the shared state and sets it, and prepareForTransition adds an entry to transitions and
 * moves it to STARTED.
 */
package app.motion

import D2.L_2
import E2.c_2
import E2.h_2
import androidx.lifecycle.Lifecycle
import q9.j0

@L_2("composable")
class ComposeNavigator : M_2<h_2>() {
   @JvmField
   val popInProgress = a0.b_2.v(false)

   override fun a(): h_2 {
      return h_2(this, c_2.a)
   }

   override fun d(entries: List<D2.i_2>, options: D2.E_2?) {
      for (entry in entries) {
         val state = this.b()
         val transitions = state.c
         val backStack = state.e
         // an entry that is in transition and already on the back stack is left alone
         if ((transitions.value as Iterable<*>).any { it === entry }
            && ((backStack.A as j0<*>).value as Iterable<*>).any { it === entry }
         ) {
            continue
         }

         // The current last back-stack entry joins transitions before the new one, so both are
         // there when state.f receives the entry.
         val lastEntry = N8.l_2.U0((backStack.A as j0<*>).value as List<*>) as D2.i_2?
         if (lastEntry != null) {
            transitions.i(null, N8.D_2.P(transitions.value, lastEntry))
         }

         transitions.i(null, N8.D_2.P(transitions.value, entry))
         state.f(entry)
      }
      this.popInProgress.value = false
   }

   override fun e(entry: D2.i_2, saveState: Boolean) {
      this.b().e(entry, saveState)
      this.popInProgress.value = true
   }

   fun prepareForTransition(entry: D2.i_2) {
      val state = this.b()
      val transitions = state.c
      transitions.i(null, N8.D_2.P(transitions.value, entry))
      val controllerState = state.h.b
      // Throws IllegalStateException unless state.h.b.f holds the entry; the lifecycle change
      // happens only after that check.
      if (!controllerState.f.contains(entry)) {
         throw IllegalStateException("Cannot transition entry that is not in the back stack")
      }

      entry.c(Lifecycle.State.STARTED)
   }

   /** A destination of this navigator; [content] draws its entry (AnimatedContentScope, entry, composer, changed). */
   class Destination(navigator: ComposeNavigator, @JvmField val content: i0.d_2) : androidx.navigation.NavDestination(navigator)
}
