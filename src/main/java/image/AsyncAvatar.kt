package image

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows a profile picture from its encoded image bytes, decoded off the main thread. Until the
 * bytes are decoded (or when they are not an image) the modifier's area stays empty.
 */
@Composable
fun AsyncAvatar(avatar: ByteArray, desc: String?, modifier: Modifier = Modifier) {
    val bitmap by produceState<ImageBitmap?>(null, avatar) {
        value = withContext(Dispatchers.Default) {
            BitmapFactory.decodeByteArray(avatar, 0, avatar.size)?.asImageBitmap()
        }
    }
    val image = bitmap
    if (image != null) {
        Image(bitmap = image, contentDescription = desc, modifier = modifier, contentScale = ContentScale.Crop)
    } else {
        Box(modifier)
    }
}
