package app.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import callbacks.ContentSlot

/** A card in the given colours around a content slot, called from compiled code. */
object CardComposable {
    /** A Card of [containerColor] / [contentColor] whose column runs [content]. */
    @JvmStatic
    fun render(modifier: Modifier, containerColor: Long, contentColor: Long, content: ContentSlot, composer: Composer, changed: Int) =
        ComposeBridge.call(composer) {
            Card(
                modifier,
                colors = CardDefaults.cardColors(containerColor = Color(containerColor.toULong()), contentColor = Color(contentColor.toULong())),
                content = ComposeBridge.content<@Composable ColumnScope.() -> Unit>(content),
            )
        }
}
