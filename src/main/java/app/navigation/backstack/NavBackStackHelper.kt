package app.navigation.backstack

import app.path.PathSegment

/** Path helpers LayoutUtils calls under this name. */
object NavBackStackHelper {
    /** The cubic segment from (startX, startY) through the two control points to (endX, endY). */
    @JvmStatic
    fun cubicToClosing(
        startX: Float, startY: Float, control1X: Float, control1Y: Float, control2X: Float, control2Y: Float,
        endX: Float, endY: Float,
    ): PathSegment = PathSegment(floatArrayOf(startX, startY, control1X, control1Y, control2X, control2Y, endX, endY))
}
