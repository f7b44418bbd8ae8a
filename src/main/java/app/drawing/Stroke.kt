/*
 * Holds the settings of a stroked outline, namely its width, miter limit, cap, join and optional
 * path effect, as a StrokeStyle compared by value. The file-level suppression lets this code reach
 * members that are otherwise not visible to it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.drawing

import graphics.PathEffect
import graphics.StrokeCap
import graphics.StrokeJoin

class Stroke(
    val width: Float,
    val miter: Float = 4.0f,
    val cap: StrokeCap = StrokeCap(0),
    val join: StrokeJoin = StrokeJoin(0),
    val pathEffect: PathEffect? = null,
) : StrokeStyle() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Stroke) return false
        if (width != other.width || miter != other.miter) return false
        if (cap != other.cap) return false
        if (join != other.join) return false
        if (pathEffect != other.pathEffect) return false
        return true
    }

    /**
     * Mixes the fields with the usual multiply-by-31 step, in the same order that equals checks
     * them; a null pathEffect adds 0.
     */
    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + miter.hashCode()
        result = 31 * result + cap.hashCode()
        result = 31 * result + join.hashCode()
        result = 31 * result + (pathEffect?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Stroke(width=$width, miter=$miter, cap=$cap, join=$join, pathEffect=$pathEffect)"
}
