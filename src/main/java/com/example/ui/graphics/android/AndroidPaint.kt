/*
 * Holds Compose-style paint settings and copies each write onto the wrapped android Paint, which
 * therefore shows the last value set. Style, join, cap, path effect and blend mode keep their own
 * backing field beside the Paint, while strokeWidth and shader read and write the Paint directly.
 * Each setter translates Compose values into framework values and falls back to the framework
 * default when nothing matches.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.example.ui.graphics.android

import android.graphics.Paint
import android.graphics.Shader
import android.os.Build
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.asAndroidPathEffect
import androidx.compose.ui.graphics.toAndroidBlendMode

/**
 * Compose's Paint over an android [Paint] ([internalPaint]): the members StyledTextPaint sets,
 * with style (0 fill, 1 stroke) and blend mode as Compose's Int values.
 */
class AndroidPaint(@JvmField val internalPaint: Paint) {
    /**
     * The initial 0 is set without running the setter; a new Paint already uses FILL.
     */
    var style: Int = 0
        set(value) {
            field = value
            // Any value other than 1 maps to FILL, so an unknown style draws filled.
            internalPaint.style = if (value == 1) Paint.Style.STROKE else Paint.Style.FILL
        }

    var strokeWidth: Float
        get() = internalPaint.strokeWidth
        set(value) { internalPaint.strokeWidth = value }

    var strokeJoin: graphics.StrokeJoin = graphics.StrokeJoin(0)
        set(value) {
            field = value
            // Any join other than Round or Bevel, Miter included, becomes MITER.
            internalPaint.strokeJoin = when (value) {
                androidx.compose.ui.graphics.StrokeJoin.Round -> Paint.Join.ROUND
                androidx.compose.ui.graphics.StrokeJoin.Bevel -> Paint.Join.BEVEL
                else -> Paint.Join.MITER
            }
        }

    var strokeCap: graphics.StrokeCap = graphics.StrokeCap(0)
        set(value) {
            field = value
            // Any cap other than Round or Square becomes BUTT.
            internalPaint.strokeCap = when (value) {
                androidx.compose.ui.graphics.StrokeCap.Round -> Paint.Cap.ROUND
                androidx.compose.ui.graphics.StrokeCap.Square -> Paint.Cap.SQUARE
                else -> Paint.Cap.BUTT
            }
        }

    var pathEffect: graphics.PathEffect? = null
        set(value) {
            field = value
            internalPaint.pathEffect = value?.asAndroidPathEffect()
        }

    var shader: Shader?
        get() = internalPaint.shader
        set(value) { internalPaint.shader = value }

    /** Compose's BlendMode value; applied on API 29+ (the framework's BlendMode). */
    var blendMode: Int = 3
        set(value) {
            field = value
            // Below API 29 only the field changes and the Paint's blend mode stays as it was.
            if (Build.VERSION.SDK_INT >= 29) {
                internalPaint.blendMode = BlendMode(value).toAndroidBlendMode()
            }
        }
}
