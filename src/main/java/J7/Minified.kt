/*
 * Composes an entry card's content. When the composer reports nothing to redo, it skips the whole
 * group. Otherwise it lays out the entry's title over its subtitle, and a click on the card calls
 * the action with the index and entry.
 */
package J7

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.ComposeBridge

/**
 * An entry card's content (app.di2.AppHelpers.EntryContent): the entry's title over its line;
 * a click runs the entry's action with its index.
 */
class e_2(private val index: Int, private val entry: I7.F_2, private val action: I7.E_2) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // With changed 0x10, the masked value is 0x10, so the composer may skip. With 0x11, the
        // composable always runs.
        if (!composer.shouldExecute((changed and 0x11) != 0x10, changed and 1)) {
            composer.skipToGroupEnd()
            return Unit
        }
        ComposeBridge.call(composer) {
            // Clickable comes before padding, so the 16 dp padding also lies inside the click
            // area.
            Column(Modifier.fillMaxWidth().clickable { action.a(index, entry) }.padding(16.dp)) {
                Text(entry.title, style = MaterialTheme.typography.titleMedium)
                Text(entry.subtitle, style = MaterialTheme.typography.bodyMedium)
            }
        }
        return Unit
    }
}
