package app.expand

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.ComposeBridge

/**
 * One row of the number's Ooredoo info (UserInfoComposable kind 1, under the merged name
 * d9.a_2.d): its label, then its value. Compiled shape: label, value, a flag (passed true only
 * on the PUK row; nothing states what it changes, so the row draws the same), two optional
 * arguments every caller leaves at their default (null), the composer, `$changed`, `$default`.
 */
@Suppress("UNUSED_PARAMETER")
fun d9.a_2.d(
    label: String,
    value: String,
    flag: Boolean,
    fourth: Any?,
    fifth: Any?,
    composer: Composer,
    changed: Int,
    default: Int,
) = ComposeBridge.call(composer) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
        Text("$label : ", style = MaterialTheme.typography.bodyMedium)
        Text(value, style = MaterialTheme.typography.bodyMedium)
    }
}
