package compose.scale

import androidx.glance.layout.ContentScale

// Minified name of Glance's ContentScale. Glance keeps its int code private, so the
// copied updaters get a small class carrying it.

/** A content scale as its int code: 0 Crop, 1 Fit, 2 FillBounds. */
class ScaleMode(val value: Int) {
    /** The Glance content scale for this code. */
    fun toContentScale(): ContentScale = scaleModeOf(value)

    override fun equals(other: Any?): Boolean = other is ScaleMode && other.value == value
    override fun hashCode(): Int = value
    override fun toString(): String = toContentScale().toString()
}

/** The Glance content scale for an int code. */
fun scaleModeOf(code: Int): ContentScale = when (code) {
    1 -> ContentScale.Fit
    2 -> ContentScale.FillBounds
    else -> ContentScale.Crop
}
