package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

// Compose shapes under the readable names the first commit gives them (package shapes).

object Corners {
    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) in dp; a corner whose [mask] bit is set is 0. */
    @JvmStatic
    fun roundedEach(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): RoundedCornerShape =
        RoundedCornerShape(
            (if (mask and 1 != 0) 0f else topStart).dp,
            (if (mask and 2 != 0) 0f else topEnd).dp,
            (if (mask and 4 != 0) 0f else bottomEnd).dp,
            (if (mask and 8 != 0) 0f else bottomStart).dp,
        )
}
