package app.links

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.ComposeBridge
import app.motion.LinkAction

/** The links list's items (reached from compiled-Compose code: ParamsLambda). */
object LinkItems {
    /**
     * One link: a card at least [minWidth] x [minHeight] dp showing [name] with [padding] dp inside;
     * a tap runs [style] (the link's LinkAction: open, copy, share).
     */
    @JvmStatic
    fun LinkItem(
        modifier: Modifier, name: String, padding: Int, minWidth: Int, minHeight: Int, style: LinkAction,
        composer: Composer, changed: Int,
    ) = ComposeBridge.call(composer) {
        Card(modifier.sizeIn(minWidth = minWidth.dp, minHeight = minHeight.dp).clickable { style() }) {
            Text(name, Modifier.padding(padding.dp), style = MaterialTheme.typography.bodyLarge)
        }
    }
}
