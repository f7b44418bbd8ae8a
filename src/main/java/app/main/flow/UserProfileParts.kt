/*
 * Draws one user's row: an initials avatar, the name and the number, and optionally four action
 * buttons. The explicit composer and the `defaults` bitmask are part of its parameters: bit 1
 * substitutes a plain Modifier for the one passed in, and bit 0x400 substitutes the theme's
 * surface colour for `color`. A tap anywhere on the row goes through PhoneUiLambda kind 4 with a
 * zero offset.
 */
package app.main.flow

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.compose.ComposeBridge
import app.compose.UserAvatar
import com.renrinor.notibyte.v2.auth.domain.model.User

/** One of a user profile row's actions (ScreenComposables.userProfile): run when its button is pressed. */
typealias ProfileAction = () -> Unit

/**
 * ScreenComposables.userProfile, compiled form: [user]'s row in [color] (the surface colour when
 * left to its default) with the [size] dp initials avatar ([selected] shown), name and number; a
 * tap opens the number's detail. While [showActions] holds, the four actions follow as buttons:
 * rename, delete, refresh and share.
 */
fun userProfile(
    modifier: Modifier?,
    user: User,
    navController: NavHostController,
    selected: Boolean,
    size: Float,
    showActions: Boolean,
    onEdit: ProfileAction,
    onDelete: ProfileAction,
    onRefresh: ProfileAction,
    onShare: ProfileAction,
    color: Long,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = ComposeBridge.call(composer) {
    val context = LocalContext.current
    // Without the 0x400 bit, the Long is reinterpreted as the ULong packed value that Color wraps.
    val background = if (defaults and 0x400 != 0) MaterialTheme.colorScheme.surface else Color(color.toULong())
    // Spaces are removed before taking two characters, so "Ann Lee" gives "An" and "A" gives "A".
    // An empty or all-space name gives "XX".
    val initials = user.username.replace(" ", "").take(2).ifEmpty { "XX" }
    // The padding comes last in the chain, so the background and the click area both include the 8
    // dp border.
    Row(
        modifier = (if (defaults and 1 != 0) Modifier else modifier ?: Modifier)
            .fillMaxWidth()
            .background(background)
            .clickable { app.expand.PhoneUiLambda(navController, user, context, 4)(androidx.compose.ui.geometry.Offset.Zero) }
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The float size is truncated for both width and height; for example, 40.7 becomes 40.
        UserAvatar(initials, size.toInt(), size.toInt(), selected)
        // Weight 1 takes the width that is left over, pushing any action buttons to the row's end.
        Column(Modifier.weight(1f).padding(start = 8.dp)) {
            Text(user.username, fontWeight = FontWeight.Bold)
            Text(user.userNumber, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        // Each button runs only its own callback; the row's own tap-to-navigate still applies
        // elsewhere on the row.
        if (showActions) {
            IconButton(onClick = onEdit) { Icon(Icons.Filled.Edit, contentDescription = "edit name") }
            IconButton(onClick = onDelete) { Icon(Icons.Filled.Delete, contentDescription = "delete") }
            IconButton(onClick = onRefresh) { Icon(Icons.Filled.Refresh, contentDescription = "refresh") }
            IconButton(onClick = onShare) { Icon(Icons.Filled.Share, contentDescription = "share") }
        }
    }
}
