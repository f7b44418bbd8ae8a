package app.density

import androidx.compose.ui.unit.IntSize

// Value holders the Java files of app.ui.layout name from app.density (boxed Compose values as objects).

/** The scope items are measured in by index (IndexedLayoutMeasurer): the density they measure with. */
interface ItemScope : androidx.compose.ui.unit.Density

/** The layout constraints an intrinsic query is asked under, as an object. */
interface SizeConstraints

/** Constraints boxed from their packed Long. */
class ConstraintsValue(@JvmField val packed: Long) : SizeConstraints

/** An IntSize boxed from its packed Long (width in the upper 32 bits, height in the lower). */
class IntSizeValue(@JvmField val packed: Long) {
    val size: IntSize get() = IntSize((packed shr 32).toInt(), packed.toInt())
}

/** A pair of floats (a velocity, a density and font scale). */
interface FloatPair {
    val first: Float
    val second: Float
}

/** A [FloatPair] holding its two values. */
class FloatPairValue(override val first: Float, override val second: Float) : FloatPair

/** A float target value as an object (AnimatableValue's targets). */
class FloatValue(@JvmField val value: Float)
