package app.avatar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * The look of an avatar with a countdown ring (app.ui.list.ListComposables.AvatarTimerContent):
 * the avatar's and the counter label's text styles and backgrounds, the ring's colour and width
 * (dp), the space between ring and avatar, the counter label's padding and corner radius (dp) and
 * its line count.
 */
data class AvatarTimerStyle(
    val avatarTextStyle: TextStyle,
    val counterTextStyle: TextStyle,
    val avatarBackgroundColor: Color,
    val counterBackgroundColor: Color,
    val counterIndicatorBackgroundColor: Color,
    val indicatorStrokeWidth: Int,
    val innerSpaceSize: Float,
    val counterPadding: Float,
    val counterCornerRadius: Float,
    val maxLines: Int,
)
