/*
 * Holds the stroke, colors, dash pattern and corner radius of an upload card's border, plus its
 * button shape.
 */
package app.ui.upload

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

data class FileUploadCardShape(
    val strokeWidth: Dp,
    val borderColor: Color,
    val dashLength: Dp,
    val gapLength: Dp,
    val cornerRadius: Dp,

    val buttonShape: Shape
)
