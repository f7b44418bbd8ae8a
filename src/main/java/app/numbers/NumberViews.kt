package app.numbers

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.compose.ComposeBridge
import com.renrinor.notibyte.R

/** The numbers selection views called from compiled code (composer and `$changed` passed by hand). */
object NumberViews {
    /** The selection screen's header: the title [text] and how many numbers ([count]) are chosen. */
    @JvmStatic
    fun SelectNumbersScreen(count: Int, text: String, composer: Composer, changed: Int) = ComposeBridge.call(composer) {
        Column {
            Text(text, color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.headlineSmall)
            Text(
                "$count ${stringResource(R.string.number_has_been_chosen)}",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleSmall,
            )
        }
    }
}
