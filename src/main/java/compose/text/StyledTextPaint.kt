package compose.text

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import com.example.runtime.RuntimeFunctions
import com.example.runtime.State
import com.example.ui.geometry.Size
import com.example.ui.graphics.Brush
import com.example.ui.graphics.Color
import com.example.ui.graphics.GraphicsFunctions
import com.example.ui.graphics.Shadow
import com.example.ui.graphics.ShaderBrush
import com.example.ui.graphics.SolidColor
import com.example.ui.graphics.android.AndroidPaint
import com.example.ui.graphics.drawscope.DrawStyle
import com.example.ui.graphics.drawscope.Fill
import app.drawing.Stroke
import com.example.ui.shader.ShaderProvider
import com.example.ui.text.TextDecoration
import com.example.ui.util.ColorUtils

/**
 * A [TextPaint] that caches the style properties applied to it and only updates the
 * paint when one of them changes.
 */
internal class StyledTextPaint(flags: Int) : TextPaint(flags) {

    /**
     * Created on first use and kept, so every call below works through one wrapper over this
     * paint.
     */
    private var nativePaint: AndroidPaint? = null

    /**
     * Returns the [AndroidPaint] wrapper of this [TextPaint], creating it on first use.
     */
    fun getNativePaint(): AndroidPaint = nativePaint ?: AndroidPaint(this).also {
        nativePaint = it
    }

    private var brush: Brush? = null
    private var shaderState: State<Shader?>? = null
    private var shaderSize: Size? = null

    private var color = null as Color?

    private var textDecoration = null as TextDecoration?

    private var shadow = null as Shadow?

    private var drawStyle = null as DrawStyle?

    private var blendMode: Int = 0

    /**
     * Sets underline and strike-through from the decoration mask.
     */
    fun applyTextDecoration(textDecoration: TextDecoration?) {
        // A null decoration leaves the current underline and strike-through flags as they are.
        if (textDecoration == null) return

        // Comparing with the cached value skips the flag writes when the same decoration is
        // applied again.
        if (this.textDecoration != textDecoration) {
            this.textDecoration = textDecoration
            // bit 1 is underline, bit 2 is line-through
            val mask = textDecoration.mask
            // The bit test holds only when the bit is already set in mask. For example, mask 3
            // sets both flags and mask 2 sets only strike-through.
            isUnderlineText = (mask or 1) == mask
            isStrikeThruText = (mask or 2) == mask
        }
    }

    /**
     * Sets or clears the shadow layer.
     */
    fun applyShadow(shadow: Shadow?) {
        // A null shadow keeps the current layer, while Shadow.None clears it.
        if (shadow == null) return

        if (this.shadow != shadow) {
            this.shadow = shadow
            // A zero blur radius is raised to Float.MIN_VALUE, because setShadowLayer removes the
            // layer when the radius is 0.
            if (shadow == Shadow.None) {
                clearShadowLayer()
            } else {
                // the offset packs x in the high and y in the low 32 bits
                setShadowLayer(
                    if (shadow.blurRadius == 0f) Float.MIN_VALUE else shadow.blurRadius,
                    Float.fromBits((shadow.offset shr 32).toInt()),
                    Float.fromBits((shadow.offset and 0xffffffffL).toInt()),
                    GraphicsFunctions.toArgb(shadow.color)
                )
            }
        }
    }

    /**
     * Switches the paint between fill and stroke drawing.
     */
    fun applyDrawStyle(drawStyle: DrawStyle?) {
        // A null style keeps the current fill or stroke setup.
        if (drawStyle == null) return
        // Stroke values are rewritten only when the new style differs by equality from the cached
        // one.
        if (this.drawStyle != drawStyle) {
            this.drawStyle = drawStyle
            when (drawStyle) {
                Fill -> this.style = Paint.Style.FILL
                is Stroke -> {
                    // 1 is the stroke style
                    getNativePaint().style = 1
                    getNativePaint().strokeWidth = drawStyle.width
                    (getNativePaint().internalPaint as Paint).strokeMiter = drawStyle.miter
                    getNativePaint().strokeJoin = drawStyle.join
                    getNativePaint().strokeCap = drawStyle.cap
                    getNativePaint().pathEffect = drawStyle.pathEffect
                }
            }
        }
    }

    /**
     * Sets a solid color; 16L is the unspecified color and is ignored.
     */
    fun applyColor(color: Long) {
        val current = this.color
        // The update is skipped when the color matches the cached one or is unspecified. An
        // unspecified color keeps whatever color or shader is in place.
        if ((current == null || !Color.valuesEqual(current.value, color)) && color != 16L) {
            this.color = Color(color)
            setColor(GraphicsFunctions.toArgb(color))
            // solid color is set, clear brush.
            this.brush = null
            // The brush, shader state and size are dropped as well, so a later applyBrush with the
            // same brush rebuilds its shader instead of being skipped.
            this.shaderState = null
            this.shaderSize = null
            this.setShader(null)
        }
    }

    /**
     * Applies a brush drawn at the given packed size with the given alpha.
     */
    fun applyBrush(brush: Brush?, size: Long, alpha: Float) {
        // A null brush clears the shader and the brush cache but leaves the color untouched.
        if (brush == null) {
            // clear brush.
            this.shader = null
            this.brush = null
            this.shaderState = null
            this.shaderSize = null
        } else if (brush is SolidColor) {
            // convert brush to solid color.
            applyColor(ColorUtils.modulateAlpha(alpha, brush.value))
        } else if (brush is ShaderBrush) {
            // The shader is rebuilt only when the brush or the size changed. A missing cached size
            // counts as changed.
            if (this.brush != brush || this.shaderSize?.let { !Size.valuesEqual(it.packedValue, size) } ?: true) {
                // 9205357640488583168L is the unspecified size
                if (size != 9205357640488583168L) {
                    // With an unspecified size the cache stays as it was, so any previous shader
                    // is still applied below.
                    this.brush = brush
                    this.shaderSize = Size(size)
                    this.shaderState = RuntimeFunctions.derivedStateOf(ShaderProvider(brush, size))
                }
            }
            // Set the shader from the cached state.
            getNativePaint().shader = shaderState?.value
            // Clearing the cached color makes the next applyColor call write its color even if it
            // equals the previous one.
            this.color = null
            // Alpha goes onto the paint here, because unlike SolidColor it is not folded into a
            // color value.
            TextPaintAlpha.applyAlpha(this, alpha)
        }
    }

    /**
     * Sets the blend mode if it changed.
     */
    fun applyBlendMode(blendMode: Int) {
        // The native write is skipped when the mode is unchanged. The cached mode starts at 0.
        if (GraphicsFunctions.blendModeEquals(blendMode, this.blendMode)) return
        getNativePaint().blendMode = blendMode
        this.blendMode = blendMode
    }
}
