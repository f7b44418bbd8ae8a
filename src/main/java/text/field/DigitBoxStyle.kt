package text.field

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** How each box of a digit (OTP) field looks: its side, corner radius and border width. */
data class DigitBoxStyle(
    val boxSize: Dp = 44.dp,
    val cornerRadius: Dp = 8.dp,
    val borderWidth: Dp = 1.dp,
)
