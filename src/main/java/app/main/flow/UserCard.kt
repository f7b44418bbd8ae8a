/*
 * Draws one user row with an avatar, the name and number, and a dropdown menu of profile actions.
 * Menu visibility, menu offset and the card's measured height live in MutableState owned by the
 * caller, so the card writes its height while the gesture handler and the menu read and change the
 * shared values. Numbers that pass the mobile check get a timed avatar showing how far the current
 * time is into a seven-day window after expiryTime; all others get a plain two-letter avatar.
 */
package app.main.flow

import android.content.Context
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.renrinor.notibyte.R
import com.renrinor.notibyte.v2.auth.domain.model.User
import java.time.Duration
import java.time.LocalDateTime
import app.compose.AppText
import app.avatar.AvatarTimerStyle
import app.compose.UserAvatar
import app.compose.defaultAvatarTimerStyle
import app.compose.formatRelativeTimeArabic
import app.main.account.AccountViewModel

@Composable
internal fun UserCard(
    modifier: Modifier,
    interactionSource: MutableInteractionSource,
    backgroundColor: Color,
    heightState: MutableState<Int>,
    navController: NavHostController,
    user: User,
    context: Context,
    expiryTime: LocalDateTime?,
    selected: Boolean,
    expandedState: MutableState<Boolean>,
    offsetState: MutableState<DpOffset>,
    accountViewModel: AccountViewModel
) {
    Row(
        modifier = modifier
            .clip(MaterialTheme.shapes.large)
            .onSizeChanged { heightState.value = it.height }
            .indication(interactionSource, LocalIndication.current)
            .pointerInput(true) {
                // The interaction source is shared with the indication above, so presses reported
                // here drive the visual feedback; the constant key keeps this handler running
                // across recompositions instead of restarting it.
                detectUserCardGestures(interactionSource, navController, user, context)
            }
            .fillMaxWidth()
            .background(backgroundColor, RectangleShape)
            .padding(horizontal = 8.dp, vertical = 5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val username = user.username
        val userNumber = user.userNumber
        val userPhoto = user.photoProfile

        // Spaces are stripped before taking initials, so "Ab Cd" becomes "AbCd" and gives "A" and
        // "b"; an empty name gives "XX" and a one-letter name gives that letter plus "X".
        val split = username.replace(" ", "").toCharArray()
        val userLetter1 = if (split.isEmpty()) "X" else split[0].toString()
        val userLetter2 = if (split.size > 1) split[1].toString() else "X"
        val neww = stringResource(R.string.neww)

        // Spaces and line breaks are removed before the check, so "0712 345 678" becomes
        // "0712345678", which has ten characters and starts with 07, and counts as mobile.
        val userNumberFixed = userNumber.replace(" ", "").replace("\n", "")
        val isMobile =
            userNumberFixed.startsWith("07") && userNumberFixed.length == 10

        if (isMobile) {
            val name = userLetter1 + userLetter2
            val hourText: String
            val progressPercent: Int
            if (expiryTime != null) {
                val extendedExpiry = expiryTime.plusDays(7)
                // The label is computed relative to the current time, and a null result from
                // formatRelativeTimeArabic falls back to the neww string.
                hourText = (
                        formatRelativeTimeArabic(
                            expiryTime,
                            extendedExpiry,
                            LocalDateTime.now()
                        )
                            ?: neww)
                progressPercent = (if (expiryTime.isAfter(extendedExpiry)) {
                    100f
                } else if (expiryTime.isEqual(extendedExpiry)) {
                    0f
                } else {
                    // The window is always seven days long, so the total is 604800000 ms.
                    val totalDurationMillis =
                        Duration.between(expiryTime, extendedExpiry).toMillis().toFloat()
                    val elapsedDurationMillis =
                        Duration.between(expiryTime, LocalDateTime.now())
                            .toMillis().toFloat()

                    // Percent elapsed since expiryTime: 3.5 days later gives 302400000 * 100 /
                    // 604800000 = 50. Before expiryTime the value comes out negative, and after
                    // the window it exceeds 100, since nothing here clamps it.
                    elapsedDurationMillis * 100 / totalDurationMillis
                }).toInt()
            } else {
                // With no expiry time, the counter shows the neww label and progress stays at
                // zero.
                hourText = neww
                progressPercent = 0
            }
            val defaultStyle = defaultAvatarTimerStyle()
            val counterTextStyle = defaultAvatarTimerStyle().counterTextStyle
                .copy(fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
            // Copies the default timer style but uses smaller 11sp semibold counter text, a 10f
            // inner space, 5f counter padding and a single line.
            val counterType = AvatarTimerStyle(
                avatarTextStyle = defaultStyle.avatarTextStyle,
                counterTextStyle = counterTextStyle,
                avatarBackgroundColor = defaultStyle.avatarBackgroundColor,
                counterBackgroundColor = defaultStyle.counterBackgroundColor,
                counterIndicatorBackgroundColor = defaultStyle.counterIndicatorBackgroundColor,
                indicatorStrokeWidth = defaultStyle.indicatorStrokeWidth,
                innerSpaceSize = 10f,
                counterPadding = 5f,
                counterCornerRadius = defaultStyle.counterCornerRadius,
                maxLines = 1
            )
            // The two initials, photo, label and percent are passed positionally, so their order
            // must match AppText's parameter order.
            AppText(
                Modifier.size(60.dp),
                name,
                userPhoto,
                1,
                hourText,
                progressPercent,
                counterType
            )
        } else {
            // Only this branch uses selected; the avatar is 50 by 50 with the two initials.
            UserAvatar(
                text = userLetter1 + userLetter2,
                width = 50,
                height = 50,
                selected = selected
            )
        }

        // Shows the raw username and number, spaces and line breaks included, unlike the cleaned
        // copies used for the initials and the mobile check.
        Column(
            modifier = Modifier.padding(start = 5.dp),
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = username,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )

            Text(
                text = userNumber,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            )
        }

        // The menu opens at the stored offset, lifted by a tenth of the card's height.
        DropdownMenu(
            expanded = expandedState.value,
            onDismissRequest = { expandedState.value = false },
            offset = DpOffset(
                offsetState.value.x,
                offsetState.value.y - (heightState.value.toFloat() / 10).dp
            ),
            shape = MaterialTheme.shapes.large
        ) {
            // ProfileMenu receives the same expandedState that onDismissRequest clears, along with
            // the user and accountViewModel.
            ProfileMenu(user, accountViewModel, context, expandedState)
        }
    }
}
