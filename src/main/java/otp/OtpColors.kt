package otp

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The border colours and widths of the OTP field's cells (SmsOtpField / BorderedBox). */
data class OtpColors(
    val focusedBorderColor: Color,
    val unfocusedBorderColor: Color,
    val errorBorderColor: Color,
    val focusedBorderWidth: Dp = 2.dp,
    val unfocusedBorderWidth: Dp = 1.dp,
)
