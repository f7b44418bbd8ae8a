/*
 * Once a transition has settled, passes every visible entry to the navigator state's c and removes
 * z-index records whose key is not the target entry's F. It acts only when the current state
 * equals the target and navController.b.f.l() is null or that same target. The map is walked
 * through its arrays: a holds one Long per eight slots, b the keys, e the count and d the
 * capacity.
 */
package app.motion

import D2.B_2
import a0.U0_2
import kotlinx.coroutines.CoroutineScope
import u.z0_2
import D2.b

class PruneEntriesJob(
   @JvmField val transition: z0_2<D2.i_2>,
   @JvmField val navController: B_2,
   @JvmField val zIndices: r.C_2<String>,
   @JvmField val visibleEntries: U0_2<List<D2.i_2>>,
   @JvmField val navigator: ComposeNavigator
) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      val currentState = this.transition.a.d()
      val targetState = this.transition.d
      if (currentState == targetState.value) {
         if (this.navController.b.f.l() == null || targetState.value == this.navController.b.f.l()) {
            for (entry in this.visibleEntries.value) {
               this.navigator.b().c(entry)
            }

            // remove every z-index whose key is not the target entry's id
            val map = this.zIndices
            val metadata = map.a
            // Groups run from 0 to size minus 2, so fewer than two Longs in a means nothing is
            // scanned.
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
               var group = 0

               while (true) {
                  var slots = metadata[group]
                  if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                     // slotCount is 8 before lastIndex and 7 at lastIndex, where inv of 0 is -1
                     // and ushr 31 gives 1.
                     val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                     for (slot in 0 until slotCount) {
                        // The low byte of slots is the current slot, shifted 8 bits per step; a
                        // byte below 128 holds a key.
                        if ((slots and 255L) < 128L) {
                           val index = (group shl 3) + slot
                           val key = map.b[index]
                           val zIndex = map.c[index]
                           if (key != (targetState.value as D2.i_2).F) {
                              map.e--
                              val meta = map.a
                              val capacity = map.d
                              val metaIndex = index shr 3
                              val shift = (index and 7) shl 3
                              // Example: index 10 gives metaIndex 1 and shift 16, so bits 16 to 23
                              // of a[1] become 254.
                              meta[metaIndex] = meta[metaIndex] and (255L shl shift).inv() or (254L shl shift)
                              // With capacity 15, index 2 gives ((2 - 7) and 15) + 7 = 18, shifted
                              // right 3 to 2, so a[2] receives a copy of a[0].
                              meta[(((index - 7) and capacity) + (capacity and 7)) shr 3] = meta[metaIndex]
                              map.b[index] = null
                           }
                        }

                        slots = slots shr 8
                     }

                     if (slotCount != 8) {
                        break
                     }
                  }

                  if (group == lastIndex) {
                     break
                  }

                  group++
               }
            }
         }
      }
   }
}
