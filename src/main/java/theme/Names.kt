package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacings of the app's layouts. */
object Dimens {
    /** The base spacing unit. */
    val baseSpacing: Dp = 8.dp

    /** The gap between items placed side by side in a row. */
    val itemSpacing: Dp = 8.dp
}
