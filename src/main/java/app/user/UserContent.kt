package app.user

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.activation2.CopyUserTextAction
import app.compose.ComposeBridge
import com.renrinor.notibyte.v2.auth.domain.model.User

/**
 * The number's header on the 2 GB screen, as the AnimatedContent body the offers panel hands out
 * (compiled form: AnimatedContentScope, target state, composer, `$changed`). The target is whether
 * the offers list is empty: with no offers under it the header is large and centred, otherwise a
 * compact row. Tapping the avatar runs [onAvatarClick] (the panel passes its navigation handler,
 * which opens the profile picture). Kind 1 is the only one built.
 */
class UserContent(
    private val user: User,
    private val onAvatarClick: () -> Unit,
    private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, target: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            1 -> ComposeBridge.call(composer as Composer) { UserHeader(user, target == true, onAvatarClick) }
            else -> error("no user content of kind $kind")
        }
        return Unit
    }
}

/** The user's avatar (photo or initials), name and number; [large] when nothing else fills the screen. */
@Composable
fun UserHeader(user: User, large: Boolean, onAvatarClick: () -> Unit, modifier: Modifier = Modifier) {
    val label = user.username.take(2).uppercase()
    // Tapping the number copies it (app.activation2.CopyUserTextAction).
    val copy = Modifier.clickable(onClick = CopyUserTextAction(user, LocalContext.current, 0))
    if (large) {
        Column(
            modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Avatar(label, user.photoProfile, 120.dp, onAvatarClick)
            Text(user.username, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            Text(user.userNumber, copy, style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    } else {
        Row(
            modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Avatar(label, user.photoProfile, 50.dp, onAvatarClick)
            Column {
                Text(user.username, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
                Text(user.userNumber, copy, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }
}

/**
 * A round avatar [size] wide: the profile picture ([photo], the image bytes in Base64 as the
 * profile picture screen stores them) or, without one or when it is no image, the [label] initials.
 */
@Composable
private fun Avatar(label: String, photo: String?, size: Dp, onClick: () -> Unit) {
    val image: ImageBitmap? = remember(photo) {
        photo?.let {
            runCatching { Base64.decode(it, Base64.DEFAULT) }.getOrNull()
                ?.let { bytes -> BitmapFactory.decodeByteArray(bytes, 0, bytes.size) }
                ?.asImageBitmap()
        }
    }
    Box(
        Modifier.size(size).clip(CircleShape).background(MaterialTheme.colorScheme.secondaryContainer).clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        if (image != null) {
            Image(image, contentDescription = label, modifier = Modifier.size(size), contentScale = ContentScale.Crop)
        } else {
            Text(label, style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.onSecondaryContainer)
        }
    }
}
