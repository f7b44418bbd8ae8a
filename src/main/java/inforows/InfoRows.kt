package inforows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.activation2.RowContent
import app.compose.ComposeBridge

/** A title and its value on one row, reached from compiled-Compose code (app.activation2.RowContent mode 1). */
object InfoRows {
    /** [title] at the start, [value] at the end; recomposition re-enters through RowContent (mode 1). */
    @JvmStatic
    fun InfoRow(changed: Int, composer: Composer, title: String, value: String, modifier: Modifier) {
        val c = composer.startRestartGroup(-1_742_311_191)
        ComposeBridge.call(c) {
            Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(title, style = MaterialTheme.typography.bodyMedium)
                Text(value, style = MaterialTheme.typography.titleMedium)
            }
        }
        c.endRestartGroup()?.updateScope { cc, _ -> RowContent(title, value, modifier, changed).invoke(cc, 0) }
    }
}
