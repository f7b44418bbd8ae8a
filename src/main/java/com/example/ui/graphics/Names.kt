package com.example.ui.graphics

import androidx.compose.ui.graphics.RectangleShape as RealRectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

// Compose graphics under the readable names the first commit gives them (com.example.ui.graphics).

typealias Color = androidx.compose.ui.graphics.Color

/** Color from its packed value (the Long a Color travels as). */
fun Color(value: Long): Color = androidx.compose.ui.graphics.Color(value.toULong())

/** The native ad card's background, also the "Ad" label's text color: white. */
val androidx.compose.ui.graphics.Color.Companion.Surface: Long get() = 0xFFFFFFFFL shl 32

/** The "Ad" label's background: amber. */
val androidx.compose.ui.graphics.Color.Companion.LabelBackground: Long get() = 0xFFFFA000L shl 32

object GraphicsFunctions {
    @JvmField val RectangleShape: Shape = RealRectangleShape

    /** The ARGB int of a packed color value. */
    @JvmStatic
    fun toArgb(value: Long): Int = Color(value).toArgb()

    /** The ARGB int of a color. */
    @JvmStatic
    fun toArgb(color: androidx.compose.ui.graphics.Color): Int = color.toArgb()

    /** BlendMode equality on values (equals-impl0). */
    @JvmStatic
    fun blendModeEquals(a: Int, b: Int): Boolean = a == b
}

typealias Brush = androidx.compose.ui.graphics.Brush
typealias Shadow = androidx.compose.ui.graphics.Shadow
typealias ShaderBrush = androidx.compose.ui.graphics.ShaderBrush
typealias SolidColor = androidx.compose.ui.graphics.SolidColor

/** The packed value of an Offset (the Long an Offset travels as). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun packedOffset(offset: androidx.compose.ui.geometry.Offset): Long = offset.packedValue
