package t0

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size

// Minified names of androidx.compose.ui.geometry (t0). Offset, Size and CornerRadius travel packed in a Long.

/** Offset; `b_2(packed)` is the real Offset(packedValue) constructor. */
typealias b_2 = Offset
typealias c_2 = Rect
typealias d_2 = RoundRect
typealias e_2 = Size

/** RoundRect(left, top, right, bottom) with its four corner radii packed. */
fun d_2(left: Float, top: Float, right: Float, bottom: Float, topLeft: Long, topRight: Long, bottomRight: Long, bottomLeft: Long): RoundRect =
    RoundRect(left, top, right, bottom, corner(topLeft), corner(topRight), corner(bottomRight), corner(bottomLeft))

private fun corner(packed: Long) = CornerRadius(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

private fun Offset.pack(): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
private fun Size.pack(): Long = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

/** Offset.packedValue. */
val Offset.a: Long get() = pack()
/** Size.packedValue. */
val Size.a: Long get() = if (this == Size.Unspecified) 0x7fc000007fc00000L else pack()
/** Size equality on packed values (equals-impl0). */
fun Size.Companion.e(a: Long, b: Long): Boolean = a == b

// Rect's edges, in declaration order.
val Rect.a: Float get() = left
val Rect.b: Float get() = top
val Rect.c: Float get() = right
val Rect.d: Float get() = bottom

/** A position handed to a gesture callback (Offset), for app/menu. */
typealias OffsetValue = Offset
/** The position itself, boxed for the callback. */
fun OffsetValue(position: Offset): Offset = position
