package app.ui.link

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalUriHandler

/** A text button showing [text] that opens [link] (a web address) in the browser. */
@Composable
fun LinkButton(link: String, text: String) {
    val uriHandler = LocalUriHandler.current
    TextButton(onClick = { uriHandler.openUri(link) }) { Text(text) }
}
