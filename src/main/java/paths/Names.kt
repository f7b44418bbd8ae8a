package paths

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

// Compose's vector PathBuilder under the readable names the first commit gives it (package paths).

/** A vector path being written; [commands] are its nodes. [kind] is unused. */
class PathWriter(@Suppress("UNUSED_PARAMETER") kind: Int) {
    private val builder = PathBuilder()
    private var startY = 0f

    val commands: List<PathNode> get() = builder.nodes

    fun moveTo(x: Float, y: Float) {
        startY = y
        builder.moveTo(x, y)
    }

    fun lineTo(x: Float, y: Float) = builder.lineTo(x, y)
    fun lineBy(dx: Float, dy: Float) = builder.lineToRelative(dx, dy)
    fun horizontalBy(dx: Float) = builder.horizontalLineToRelative(dx)
    fun verticalBy(dy: Float) = builder.verticalLineToRelative(dy)
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = builder.curveTo(x1, y1, x2, y2, x3, y3)
    fun curveBy(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    fun smoothCurveBy(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2)

    /** A smooth curve back to the subpath's starting row: control x [x1], end x [x2], both at its start y. */
    fun smoothTo(x1: Float, x2: Float) = builder.reflectiveCurveTo(x1, startY, x2, startY)

    fun close() = builder.close()
}
