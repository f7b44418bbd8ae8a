package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// Compose shapes under the readable names the first commit gives them (package shapes).

object RoundShape {
    /** RoundedCornerShape(radius.dp). */
    @JvmStatic
    fun create(radius: Float): Shape = RoundedCornerShape(radius.dp)
}
