package links

import androidx.compose.runtime.Composer
import app.compose.ComposeBridge
import app.ui.link.LinkButton

/** The link button in its compiled form (text, link, composer, `$changed`), as the 2 GB status dialogs call it. */
object LinkButtons {
    @JvmStatic
    fun LinkButton(text: String, link: String, composer: Composer, changed: Int) =
        ComposeBridge.call(composer) { LinkButton(link = link, text = text) }
}
