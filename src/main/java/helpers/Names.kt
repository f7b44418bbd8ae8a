package helpers

import androidx.compose.runtime.Composer

// Compose node helpers under the readable names the first commit gives them (package helpers).

object NodeHelper {
    /** Writes the composite key hash [value] to the current node with [block] (Updater.set of the key hash). */
    @JvmStatic
    fun applyKeyHash(hash: Int, composer: Composer, value: Int, block: Any?) = d2.V_2.u(hash, composer, value, block)
}
