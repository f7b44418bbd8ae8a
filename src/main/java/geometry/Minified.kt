package geometry

import androidx.compose.ui.unit.IntOffset

// Geometry values under the readable names the first commit gives them (package geometry).

/** IntOffset from its packed form (x in the high 32 bits, y in the low 32 bits). */
fun PackedOffset(packed: Long): IntOffset = IntOffset((packed shr 32).toInt(), packed.toInt())
