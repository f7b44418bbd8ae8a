package app.density

import app.keyevent.packFloatBits

data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    private val converter: Converter
) : Density {
    /**
     * Accepts only packed Sp values. Any other unit type fails the check with
     * IllegalStateException before the converter is called.
     */
    override fun toPx(textUnit: Long): Float {
        // 4294967296L is the Sp unit type
        check(textUnit.unitType == 4294967296L) { "Only Sp can convert to Px" }
        return converter.convertSpToDp(textUnit.value)
    }

    // Packs the converted value with the Sp unit type (4294967296L)
    override fun toSp(dp: Float): Long = converter.convertDpToSp(dp).packFloatBits(4294967296L)
}
