/*
 * Shows a string as an underlined link in the theme's primary colour. A tap opens the URL in
 * whatever app handles it, and only logs when no app does.
 */
package app.links

import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextDecoration

/** [text] as a link: a tap opens [url] (ACTION_VIEW). */
@Composable
fun LinkText(text: String, url: String) {
    val context = LocalContext.current
    Text(
        text = text,
        color = MaterialTheme.colorScheme.primary,
        textDecoration = TextDecoration.Underline,
        modifier = Modifier.clickable {
            try {
                // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when the composition's
                // context is not an activity.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: Exception) {
                // A device with no app for the URL throws here, so the tap logs instead of
                // crashing.
                Log.e("LinkText", "no activity for $url", e)
            }
        },
    )
}
