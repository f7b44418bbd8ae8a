package Fa

import androidx.compose.material.icons.filled.Call

// Minified names in Fa (R8 merged statics).

object i_2 {
    /** The calls icon of an offer's middle detail. */
    @JvmStatic
    fun i0(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Call
}
