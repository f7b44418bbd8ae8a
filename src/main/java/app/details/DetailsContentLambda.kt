package app.details

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.billing.DialItem
import app.compose.ComposeBridge

/**
 * The details under a selected row (an AnimatedVisibility content: scope, composer, `$changed`).
 * Kind 2 shows a dial item's code; other kinds show [value] as text.
 */
class DetailsContentLambda(private val kind: Int, private val value: Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        ComposeBridge.call(composer) {
            val text = if (kind == 2) stringResource((value as DialItem).ussdRes) else value.toString()
            Text(text, Modifier.padding(horizontal = 10.dp, vertical = 4.dp), style = MaterialTheme.typography.bodyMedium)
        }
        return Unit
    }
}
