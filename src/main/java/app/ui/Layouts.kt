package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.ComposeBridge

/** Layouts compiled-Compose callers draw with the composer (UserInfoComposable kind 0). */
object Layouts {
    /**
     * A full-width column of [content] (compiled shape: modifier, content, a flag, then the
     * composer, `$changed` and `$default`; the only caller passes every argument as its default:
     * no modifier, no content, false). Nothing states what the flag changes; it is not used.
     */
    @JvmStatic
    fun ColumnLayout(
        modifier: Modifier?,
        content: Any?,
        @Suppress("UNUSED_PARAMETER") flag: Boolean,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        @Suppress("UNUSED_PARAMETER") default: Int,
    ) = ComposeBridge.call(composer) {
        Column((modifier ?: Modifier).fillMaxWidth()) {
            content?.let { ComposeBridge.content<@Composable () -> Unit>(it)() }
        }
    }
}
