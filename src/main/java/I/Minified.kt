package I

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

// Minified names of androidx.compose.foundation.shape (I). Dp travels as Float.

/** CornerSize(size.dp). */
fun b_2(size: Float): CornerSize = CornerSize(size.dp)

/** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart). */
fun e_2(topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize): RoundedCornerShape =
    RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)

/** CircleShape, and RoundedCornerShape(size) / RoundedCornerShape(percent). */
object f_2 {
    @JvmField val a: RoundedCornerShape = CircleShape

    @JvmStatic fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    @JvmStatic fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
