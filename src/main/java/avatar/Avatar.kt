/*
 * Draws a 40 dp avatar clipped to the given shape. It decodes a local image file once per path and
 * shows it cropped to fill the box. When there is no path, or the file yields no bitmap, it shows
 * the text on the container color instead.
 */
package avatar

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A round avatar: the picture stored at [imageUrl] (a local file path, as the profile picture is
 * saved) when it can be decoded, otherwise [text] on [containerColor].
 */
@Composable
fun Avatar(
    containerColor: Color,
    contentColor: Color,
    text: String,
    fontSize: Float,
    shape: Shape,
    imageUrl: String?,
    modifier: Modifier = Modifier,
) {
    // Keyed on imageUrl, so the file is decoded again only when the path changes. Both a null
    // result from decodeFile and a thrown error become null here, so either falls back to the
    // text.
    val bitmap = remember(imageUrl) { imageUrl?.let { runCatching { BitmapFactory.decodeFile(it) }.getOrNull() } }
    Box(
        modifier = modifier.size(40.dp).clip(shape).background(containerColor),
        contentAlignment = Alignment.Center,
    ) {
        if (bitmap != null) {
            // The text also serves as the image's content description.
            Image(bitmap.asImageBitmap(), contentDescription = text, contentScale = ContentScale.Crop)
        } else {
            Text(text = text, color = contentColor, fontSize = fontSize.sp)
        }
    }
}
