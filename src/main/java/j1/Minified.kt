package j1

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

// Minified names of androidx.compose.ui.unit (j1). Dp travels as Float, Constraints as Long.

typealias f_2 = Dp
typealias c_2 = Density
typealias m_2 = LayoutDirection
typealias l_2 = IntSize

/** Dp.value. */
val Dp.A: Float get() = value

/** Dp equality on values (equals-impl0). */
fun Dp.Companion.a(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

/** Density(density, fontScale). */
fun e_2(density: Float, fontScale: Float): Density = Density(density, fontScale)

/** Constraints statics on the packed Long. */
object a_2 {
    /** Constraints.copy(minWidth, maxWidth, minHeight, maxHeight) with its defaults (the current values). */
    @JvmStatic fun a(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
        val c = fromPacked(constraints)
        return pack(
            c.copy(
                minWidth = if (mask and 1 != 0) c.minWidth else minWidth,
                maxWidth = if (mask and 2 != 0) c.maxWidth else maxWidth,
                minHeight = if (mask and 4 != 0) c.minHeight else minHeight,
                maxHeight = if (mask and 8 != 0) c.maxHeight else maxHeight,
            ),
        )
    }

    /** Constraints.maxHeight. */
    @JvmStatic fun g(constraints: Long): Int = fromPacked(constraints).maxHeight
}

/** Constraints(minWidth, maxWidth, minHeight, maxHeight), packed. */
object b_2 {
    @JvmStatic fun h(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        pack(Constraints(minWidth, maxWidth, minHeight, maxHeight))
}

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
private fun fromPacked(value: Long): Constraints = Constraints(value)

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
private fun pack(c: Constraints): Long = c.value

/** InlineClassHelper's throw for an invalid Constraints argument. */
object i_2 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}

/** IntRect. */
typealias k = androidx.compose.ui.unit.IntRect
