package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.avatar.AvatarTimerStyle
import java.time.Duration
import java.time.LocalDateTime

/**
 * The avatar timer's default look: bold initials on the surface-variant circle, the counter label
 * in onPrimary on the primary colour, a 4 dp primary ring.
 */
@Composable
fun defaultAvatarTimerStyle(): AvatarTimerStyle {
    val colors = MaterialTheme.colorScheme
    return AvatarTimerStyle(
        avatarTextStyle = TextStyle(color = colors.onSurfaceVariant, fontWeight = FontWeight.Bold, fontSize = 18.sp),
        counterTextStyle = TextStyle(color = colors.onPrimary, fontSize = 12.sp),
        avatarBackgroundColor = colors.surfaceVariant,
        counterBackgroundColor = colors.primary,
        counterIndicatorBackgroundColor = colors.primary,
        indicatorStrokeWidth = 4,
        innerSpaceSize = 6f,
        counterPadding = 2f,
        counterCornerRadius = 2f,
        maxLines = 1,
    )
}

/** A plain initials avatar: [text] in a [width] x [height] dp circle, in the primary colours while [selected]. */
@Composable
fun UserAvatar(text: String, width: Int, height: Int, selected: Boolean) {
    val colors = MaterialTheme.colorScheme
    Box(
        modifier = Modifier.size(width.dp, height.dp)
            .background(if (selected) colors.primary else colors.surfaceVariant, CircleShape)
            .border(1.dp, if (selected) colors.primary else colors.outlineVariant, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = if (selected) colors.onPrimary else colors.onSurfaceVariant,
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
        )
    }
}

/**
 * The time left from [now] until [end] in short Arabic ("3 يوم", "5 ساعة", "20 دقيقة"), for a
 * window that opened at [start]; null once the window is over (or not yet open).
 */
fun formatRelativeTimeArabic(start: LocalDateTime, end: LocalDateTime, now: LocalDateTime): String? {
    if (now.isBefore(start) || !now.isBefore(end)) return null
    val left = Duration.between(now, end)
    val days = left.toDays()
    val hours = left.toHours() % 24
    val minutes = left.toMinutes() % 60
    return when {
        days > 0 -> "$days يوم"
        hours > 0 -> "$hours ساعة"
        else -> "${maxOf(minutes, 1)} دقيقة"
    }
}
