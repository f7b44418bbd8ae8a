package app.mapping

import androidx.compose.ui.graphics.colorspace.Rgb

// Minified names of the Rgb colour space's transfer functions. ScaledValueMapper is the
// copied pair of lambdas Rgb builds from its transfer functions and its [min, max] range.

typealias ValueMapping = Rgb

/** A transfer function as the copy calls it. */
fun interface Mapping {
    fun map(x: Double): Double
}

/** The electro-optical transfer function (Rgb.eotf; it also clamps its input to the range). */
val ValueMapping.outputMapping: Mapping get() = Mapping { x -> eotf(x) }

/** The opto-electronic transfer function (Rgb.oetf; its result is clamped to the range). */
val ValueMapping.inputMapping: Mapping get() = Mapping { x -> oetf(x) }

/** The lower bound of the range (the same for every component). */
val ValueMapping.rangeStart: Float get() = getMinValue(0)

/** The upper bound of the range. */
val ValueMapping.rangeEnd: Float get() = getMaxValue(0)
