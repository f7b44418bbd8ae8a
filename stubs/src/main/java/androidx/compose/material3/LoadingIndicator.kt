/*
 * Stand-in for material3 1.5's ContainedLoadingIndicator and MaterialShapes, which the pom's material3 1.4 lacks
 * (and their RoundedPolygon shapes come from androidx.graphics:graphics-shapes, not in the build either): the
 * pull-to-refresh indicator of app.ui.home.ColumnContent passes seven of the shapes. The shapes are plain
 * Compose Shapes here (regular polygons, a pill and a circle); the indicator is a container of [containerShape]
 * in which the shape of the indicator steps through [polygons] while it turns.
 */
package androidx.compose.material3

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/** The shapes ColumnContent's loading indicator steps through, by their 1.5 names. */
class MaterialShapes {
    companion object {
        val SoftBurst: Shape = star(10, 0.8f)
        val Cookie9Sided: Shape = star(9, 0.85f)
        val Pentagon: Shape = star(5, 1f, regular = true)
        val Pill: Shape = RoundedCornerShape(50)
        val Sunny: Shape = star(8, 0.8f)
        val Cookie4Sided: Shape = star(4, 0.7f)
        val Oval: Shape = CircleShape

        /** A star of [points] points whose inner radius is [inner] of the outer one (a polygon when [regular]). */
        private fun star(points: Int, inner: Float, regular: Boolean = false): Shape = GenericShape { size, _ ->
            val cx = size.width / 2f
            val cy = size.height / 2f
            val r = minOf(cx, cy)
            val steps = if (regular) points else points * 2
            for (i in 0 until steps) {
                val radius = if (regular || i % 2 == 0) r else r * inner
                val angle = 2 * PI * i / steps - PI / 2
                val x = cx + (radius * cos(angle)).toFloat()
                val y = cy + (radius * sin(angle)).toFloat()
                if (i == 0) moveTo(x, y) else lineTo(x, y)
            }
            close()
        }
    }
}

/** The indicator's default colours and shapes. */
object LoadingIndicatorDefaults {
    val containedContainerColor: Color @Composable get() = MaterialTheme.colorScheme.primaryContainer
    val containedIndicatorColor: Color @Composable get() = MaterialTheme.colorScheme.onPrimaryContainer
    val containerShape: Shape = CircleShape
    val IndeterminateIndicatorPolygons: List<Shape> = with(MaterialShapes) {
        listOf(SoftBurst, Cookie9Sided, Pentagon, Pill, Sunny, Cookie4Sided, Oval)
    }
}

/** An indeterminate loading indicator in a container (material3 1.5's ContainedLoadingIndicator, Shape polygons). */
@Composable
fun ContainedLoadingIndicator(
    modifier: Modifier = Modifier,
    containerColor: Color = LoadingIndicatorDefaults.containedContainerColor,
    indicatorColor: Color = LoadingIndicatorDefaults.containedIndicatorColor,
    containerShape: Shape = LoadingIndicatorDefaults.containerShape,
    polygons: List<Shape> = LoadingIndicatorDefaults.IndeterminateIndicatorPolygons,
) {
    val transition = rememberInfiniteTransition(label = "ContainedLoadingIndicator")
    val progress = transition.animateFloat(
        initialValue = 0f,
        targetValue = polygons.size.toFloat(),
        animationSpec = infiniteRepeatable(tween(650 * polygons.size, easing = LinearEasing), RepeatMode.Restart),
        label = "shape",
    )
    val index = progress.value.toInt().coerceIn(0, polygons.size - 1)
    Box(
        modifier = modifier.size(48.dp).background(containerColor, containerShape),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            Modifier.fillMaxSize().padding(8.dp).rotate(progress.value * 360f / polygons.size)
                .background(indicatorColor, polygons[index]),
        )
    }
}
