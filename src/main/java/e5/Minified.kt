package e5

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

// Minified names of Material Components' shape package (e5). The library is not part of the build:
// minimal classes with the members the app calls.

/** An elevation overlay source; [a] says whether the overlay is on. */
class ElevationOverlay(@JvmField var a: Boolean)

/** A shape drawable's state: its overlay ([b]) and the summed elevation of its parents ([l]). */
class ShapeState(@JvmField var b: ElevationOverlay?) {
    @JvmField
    var l: Float = 0f
}

/**
 * A drawable whose shadow and overlay follow its elevation (MaterialShapeDrawable): [A] is its
 * state; [m] applies a new parent elevation (redraw).
 */
open class g_2(overlay: ElevationOverlay? = null) : Drawable() {
    @JvmField
    val A: ShapeState = ShapeState(overlay)

    fun m() = invalidateSelf()

    override fun draw(canvas: Canvas) {}
    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

/** The layout strategy holder the merged statics hand out (kind 0 and others). */
fun i_2(): H5.u0_2 = H5.u0_2()

/** The layout strategy holder for kind 1. */
fun d_2(): H5.u0_2 = H5.u0_2()
