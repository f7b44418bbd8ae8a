package transition

import androidx.compose.runtime.Composer

// Compiled-Compose helpers under the readable names the first commit gives them (package transition).

object SlotHelpers {
    /** The outlined "set compositeKeyHash" step of a hand-emitted node (d2.V_2.u). */
    @JvmStatic
    fun applyKeyHash(hash: Int, composer: Composer, value: Int, setter: Any?) = d2.V_2.u(hash, composer, value, setter)
}
