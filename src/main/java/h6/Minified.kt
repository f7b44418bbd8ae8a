package h6

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

// Minified names of androidx.compose.ui.graphics.vector.PathBuilder (h6.c_2); h6's other names are not Compose's.

typealias c_2 = PathBuilder

/** PathBuilder() (the minified constructor carries an unused marker argument). */
fun c_2(@Suppress("UNUSED_PARAMETER") marker: Int): PathBuilder = PathBuilder()

/** The nodes built so far. */
val PathBuilder.B: List<PathNode> get() = nodes

fun PathBuilder.h() = close()
fun PathBuilder.u(x: Float, y: Float) = moveTo(x, y)
fun PathBuilder.s(x: Float, y: Float) = lineTo(x, y)
fun PathBuilder.t(dx: Float, dy: Float) = lineToRelative(dx, dy)
fun PathBuilder.q(x: Float) = horizontalLineTo(x)
fun PathBuilder.r(dx: Float) = horizontalLineToRelative(dx)
fun PathBuilder.y(y: Float) = verticalLineTo(y)
fun PathBuilder.z(dy: Float) = verticalLineToRelative(dy)
fun PathBuilder.k(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = curveTo(x1, y1, x2, y2, x3, y3)
fun PathBuilder.m(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
    curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
fun PathBuilder.x(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = reflectiveCurveToRelative(dx1, dy1, dx2, dy2)

/** Firebase's LibraryVersion (package-private there): a library's name and version. */
data class a_2(val libraryName: String, val version: String)
