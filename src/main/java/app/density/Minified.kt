package app.density

import androidx.compose.ui.unit.Dp

// Minified names the first commit's Java files import from app.density.

/** Dp statics on the raw float value. */
object f_2 {
    /** Dp equality (equals-impl0). */
    @JvmStatic
    fun a(a: Float, b: Float): Boolean = Dp(a) == Dp(b)
}

// Names DensityWithConverter (a copy of compose-ui's internal DensityWithConverter) uses.

/** The font-scale converter (androidx.compose.ui.unit.fontscaling.FontScaleConverter). */
typealias Converter = androidx.compose.ui.unit.fontscaling.FontScaleConverter

/**
 * The density the copy implements, in the compiled shape of Density/FontScaling: text units travel as their
 * packed Long, Dp as its Float.
 */
interface Density {
    val density: Float
    val fontScale: Float
    /** TextUnit.toDp() on the packed text unit. */
    fun toPx(textUnit: Long): Float
    /** Dp.toSp() giving the packed text unit. */
    fun toSp(dp: Float): Long
}

/** The unit-type bits of a packed TextUnit (0x1_0000_0000 = Sp, 0x2_0000_0000 = Em). */
val Long.unitType: Long get() = this and 0xFF00000000L

/** The float value of a packed TextUnit. */
val Long.value: Float get() = Float.fromBits((this and 0xFFFFFFFFL).toInt())

/** A packed IntOffset (x in the upper 32 bits, y in the lower) as compiled Java code boxes it. */
class PackedOffset(@JvmField val packedValue: Long) {
    /** The IntOffset this packs. */
    fun toIntOffset(): androidx.compose.ui.unit.IntOffset =
        androidx.compose.ui.unit.IntOffset((packedValue shr 32).toInt(), packedValue.toInt())

    override fun equals(other: Any?): Boolean = other is PackedOffset && other.packedValue == packedValue
    override fun hashCode(): Int = packedValue.hashCode()
    override fun toString(): String = toIntOffset().toString()
}
