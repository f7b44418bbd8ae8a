/*
 * Draws a fixed-size surface whose content sits in a clipped, shape-bounded layer whose shadow
 * depends on an enabled flag. SurfaceWithDefaults fills in colors from LocalAppColors and the
 * object's defaults, then delegates to SurfaceContent with SurfaceIndicator as the content. The
 * default shape, threshold and elevation live on the object and are read as parameter defaults at
 * each call.
 */
package ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.theme.LocalAppColors
import ui.tokens.Dimensions

object SurfaceLayouts {
    /**
     * Color defaults are read from LocalAppColors during composition, so they follow the theme at
     * the call site. The same enabled flag drives both the shadow and SurfaceIndicator.
     */
    @Composable
    fun SurfaceWithDefaults(
        state: SurfaceState,
        enabled: Boolean,
        modifier: Modifier = Modifier,
        color: Color = LocalAppColors.current.containerColor,
        contentColor: Color = LocalAppColors.current.contentColor,
        threshold: Dp = defaultThreshold,
    ) = SurfaceContent(
        state = state,
        enabled = enabled,
        modifier = modifier,
        width = threshold,
        color = color,
        content = { SurfaceIndicator(enabled, contentColor, state) },
    )

    @Composable
    fun SurfaceContent(
        state: SurfaceState,
        enabled: Boolean,
        modifier: Modifier,
        width: Dp,
        border: Shape = defaultShape,
        color: Color,
        elevation: Dp = defaultElevation,
        content: @Composable BoxScope.() -> Unit,
    ) {
        // The caller's modifier comes first, then size fixes the box to SurfaceSizes.container.
        // The background comes after the layer, so it is drawn inside the clipped shape.
        Box(
            modifier = modifier
                .size(SurfaceSizes.container)
                .drawWithContent { drawContent() }
                // Places the content in a clipped layer that casts a shadow only while enabled.
                .layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    layout(placeable.width, placeable.height) {
                        placeable.placeWithLayer(0, 0) {
                            // toPx converts using the current density, so 8.dp of elevation at
                            // density 2 casts a 16-pixel shadow. A disabled surface gets 0 and
                            // casts no shadow.
                            shadowElevation = if (enabled) elevation.toPx() else 0f
                            shape = border
                            clip = true
                        }
                    }
                }
                .background(color, border),
            contentAlignment = Alignment.Center,
        ) { content() }
    }

    val defaultShape = CircleShape
    val defaultThreshold: Dp = 80.dp
    val defaultElevation: Dp = Dimensions.surface
}
