package app.path

import app.common.ByteSource

// Path morphing names LayoutUtils.interpolatePath uses.

/**
 * One cubic segment: [coords] holds start x/y, first control x/y, second control x/y and end x/y.
 */
class PathSegment(@JvmField val coords: FloatArray) {
    fun endX(): Float = coords[6]

    fun endY(): Float = coords[7]
}

/** The matched segments of two shapes: each node is a [ByteSource] of the start and end [PathSegment]. */
class PathData(@JvmField val nodes: java.util.ArrayList<ByteSource>)

/** Linear interpolation of path coordinates. */
object PathInterpolator {
    @JvmStatic
    fun interpolate(start: Float, end: Float, fraction: Float): Float = start + (end - start) * fraction
}
