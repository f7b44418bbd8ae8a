package app.ui.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.avatar.AvatarTimerStyle

/** List item parts of the numbers and game lists. */
object ListComposables {
    /**
     * An avatar with a countdown ring: [avatarText] (the initials; [lines] lines at most) in a
     * circle, ringed by a [progress] % arc, with the [counterText] label over its bottom edge.
     * [secondaryText] is the user's photo reference; the initials stand for it, as no image
     * loader is among the app's libraries.
     */
    @Composable
    fun AvatarTimerContent(
        modifier: Modifier,
        avatarText: String,
        secondaryText: String?,
        count: Int,
        counterText: String,
        layout: Int,
        style: AvatarTimerStyle,
    ) {
        Box(modifier, contentAlignment = Alignment.Center) {
            CircularProgressIndicator(
                progress = { layout.coerceIn(0, 100) / 100f },
                modifier = Modifier.fillMaxSize(),
                color = style.counterIndicatorBackgroundColor,
                strokeWidth = style.indicatorStrokeWidth.dp,
                trackColor = Color.Transparent,
            )
            Box(
                Modifier.fillMaxSize()
                    .padding((style.indicatorStrokeWidth + style.innerSpaceSize).dp)
                    .background(style.avatarBackgroundColor, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Text(avatarText, style = style.avatarTextStyle, maxLines = count.coerceAtLeast(1))
            }
            Text(
                text = counterText,
                modifier = Modifier.align(Alignment.BottomCenter)
                    .background(style.counterBackgroundColor, RoundedCornerShape(style.counterCornerRadius.dp))
                    .padding(horizontal = style.counterPadding.dp),
                style = style.counterTextStyle,
                maxLines = style.maxLines,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
