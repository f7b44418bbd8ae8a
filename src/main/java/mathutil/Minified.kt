/*
 * Clamps a float into [min, max]; coerceIn throws when min exceeds max.
 */
package mathutil

object RangeUtil {
    @JvmStatic
    fun coerce(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
