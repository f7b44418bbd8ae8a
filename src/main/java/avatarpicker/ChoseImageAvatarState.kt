/*
 * Groups every size, shape, color and text style that ChoseImageAvatar reads, split between the
 * big avatar circle and the small camera badge.
 */
package avatarpicker

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

/**
 * Integer sizes are plain numbers that ChoseImageAvatar converts with .dp, so 50 means 50 dp.
 */
data class ChoseImageAvatarState (

    val bigCircleBackground: Color,
    val bigCircleWidth: Int,
    val bigCircleHeight: Int,
    val bigCircleShape: Shape,
    val bigCircleTextStyle: TextStyle,
    val bigCircleTextPaddingValues: PaddingValues,

    val smallCircleBackground: Color,
    val smallCirclePadding: Int,
    val smallCircleShape: Shape,
    val smallCircleIconTint: Color,
    val smallCircleBorderWidth: Int,
    val smallCircleBorderColor: Color,
    val smallCircleIconSize: Int
)
