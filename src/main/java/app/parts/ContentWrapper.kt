package app.parts

import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.compose.ComposeBridge

/** List parts called from compiled code (composer and `$changed` passed by hand). */
object ContentWrapper {
    /** One numbered item of a list: its position ([index] + 1) before [text]. */
    @JvmStatic
    fun buildPartItem(index: Int, text: String, composer: Composer, changed: Int) = ComposeBridge.call(composer) {
        ListItem(headlineContent = { Text(text) }, leadingContent = { Text("${index + 1}") })
    }
}
